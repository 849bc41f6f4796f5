/*
 * Continues the banner chain after a failed common-quality load. It logs the error in debug
 * builds, then calls loadLowQuality with the same context, slot and callback.
 */
package app.ads

import android.content.Context
import android.util.Log
import app.ads.flow.AdChainCallbackWrapper

class CommonQualityFailureHandler(
    private val loader: BaseBannerLoader,
    private val context: Context,
    private val slot: Int,
    private val callback: AdChainCallbackWrapper
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.getTag(), "Load common quality failed")
            Log.i(loader.getTag(), error)
        }
        loader.loadLowQuality(context, slot, callback)
    }
}
