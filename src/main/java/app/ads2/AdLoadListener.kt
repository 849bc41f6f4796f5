package app.ads2

import app.ads.flow.AdChainListener

/**
 * Passes the fixed count to resultCallback on failure, and signals the chain listener on each
 * load.
 */
internal class AdLoadListener(
    private val callback: AdChainListener,
    private val resultCallback: (adError: String, count: Int) -> Unit,
    private val count: Int
) : v9.d_2() {

    override fun b(adError: v9.l_2) {
        resultCallback.invoke(adError.toString(), count)
    }

    override fun d() {
        callback.onAdLoaded()
    }
}
