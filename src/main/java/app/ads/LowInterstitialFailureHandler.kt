/*
 * Ends the interstitial chain when the low-quality load fails. After debug logging, it clears the
 * loader's loading flag and passes the load's own error text to the callback.
 */
package app.ads

import android.content.Context
import android.util.Log
import app.ads.flow.AdChainCallback

class LowInterstitialFailureHandler(
    private val loader: BaseInterstitialLoader,
    private val context: Context,
    private val callback: AdChainCallback
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.getTag(), "Load low quality failed")
            Log.i(loader.getTag(), error)
        }
        loader.loading = false
        callback.onFailure(error)
    }
}
