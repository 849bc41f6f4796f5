/*
 * Continues the interstitial chain after a failed high-quality load. It logs the error in debug
 * builds, then calls loadCommonInterstitial with the same context, slot and callback, while
 * loading stays true.
 */
package app.ads

import android.content.Context
import android.util.Log
import app.ads.flow.AdChainCallback

class HighInterstitialFailureHandler(
    private val loader: BaseInterstitialLoader,
    private val context: Context,
    private val slot: Int,
    private val callback: AdChainCallback
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.getTag(), "Load high quality failed")
            Log.i(loader.getTag(), error)
        }
        loader.loadCommonInterstitial(context, slot, callback)
    }
}
