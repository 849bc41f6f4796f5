/*
 * Continues the interstitial chain after a failed common-quality load. It logs the error only in
 * debug builds, then calls loadLowInterstitial with the same context, slot and callback.
 */
package app.ads

import android.content.Context
import android.util.Log
import app.ads.flow.AdChainCallback

class CommonInterstitialFailureHandler(
    private val loader: BaseInterstitialLoader,
    private val context: Context,
    private val slot: Int,
    private val callback: AdChainCallback
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.getTag(), "Load common quality failed")
            Log.i(loader.getTag(), error)
        }
        loader.loadLowInterstitial(context, slot, callback)
    }
}
