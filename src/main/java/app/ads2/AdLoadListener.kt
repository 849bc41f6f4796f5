/*
 * Adapts ad events to an AdChainListener. A load failure is passed to resultCallback with a count
 * fixed at construction, and d() triggers callback.onRequest().
 */
package app.ads2

import app.ads.flow.AdChainListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class AdLoadListener(
    private val callback: AdChainListener,
    private val resultCallback: (adError: String, count: Int) -> Unit,
    private val count: Int
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        resultCallback.invoke(adError.toString(), count)
    }

    override fun d() {
        callback.onRequest()
    }
}
