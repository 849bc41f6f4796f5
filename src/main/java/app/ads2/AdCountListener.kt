/*
 * Tracks one multi-ad request and reports how many of the requested ads are still outstanding. It
 * shares a two-slot array with AdLoaderFactory.requestAd: slot 0 counts d() calls and slot 1 holds
 * the remainder recorded on failure.
 */
package app.ads2

import android.os.RemoteException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdCountListener(
    private val countArr: Array<Int>,
    private val owner: AdLoaderFactory,
    private val maxCount: Int,
    private val resultCallback: (adError: String, count: Int) -> Unit
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The remainder is what was asked for minus what d() has counted so far. For example,
        // maxCount 3 with one d() call stores and reports 2.
        countArr[1] = maxCount - countArr[0]
        resultCallback.invoke(adError.toString(), countArr[1])
    }

    /**
     * Each call adds one to the tally. With maxCount 3, the first call leaves 2 and reports ("",
     * 2), unless H() on the factory's current loader returns true.
     */
    override fun d() {
        countArr[0]++
        val loader = owner.adLoader
        // A missing loader or a RemoteException counts as false, so the remainder can still be
        // reported.
        val isLoading = if (loader != null) {
            try {
                loader.b.H()
            } catch (e: RemoteException) {
                adutil.Log2.warn("Failed to check if ad is loading.", e)
                false
            }
        } else {
            false
        }
        if (!isLoading && maxCount - countArr[0] > 0) {
            resultCallback.invoke("", maxCount - countArr[0])
        }
    }
}
