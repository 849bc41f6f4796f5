/*
 * Ends the banner chain when the low-quality load fails. After debug logging, it clears loading,
 * which lets loadHighQuality run again, and then forwards the error to the callback.
 */
package app.ads

import android.content.Context
import android.util.Log
import app.ads.flow.AdChainCallbackWrapper

class LowQualityFailureHandler(
    private val loader: BaseBannerLoader,
    private val context: Context,
    private val callback: AdChainCallbackWrapper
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
