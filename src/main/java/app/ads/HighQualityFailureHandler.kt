/*
 * Continues the banner chain after a failed high-quality load. It logs the error in debug builds,
 * then calls loadCommonQuality with the same context, slot and callback, leaving loading true.
 */
package app.ads

import android.content.Context
import android.util.Log
import app.ads.flow.AdChainCallbackWrapper

class HighQualityFailureHandler(
    private val loader: BaseBannerLoader,
    private val context: Context,
    private val slot: Int,
    private val callback: AdChainCallbackWrapper
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.getTag(), "Load high quality failed")
            Log.i(loader.getTag(), error)
        }
        loader.loadCommonQuality(context, slot, callback)
    }
}
