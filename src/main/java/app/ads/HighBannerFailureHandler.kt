/*
 * Moves a failed high-quality banner load on to the common step of AdLoader. It logs the error in
 * debug mode, then calls loadCommonQuality with the stored slot, layouts, context, container and
 * callback, plus the index the failure reports.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import app.ads.flow.AdChainListener

class HighBannerFailureHandler(
    private val loader: AdLoader,
    private val context: Context,
    private val slot: Int,
    private val container: ViewGroup,
    private val layoutA: Int,
    private val layoutB: Int,
    private val callback: AdChainListener
) : Function2<String, Int, Unit> {
    override fun invoke(error: String, index: Int) {
        if (loader.isDebugMode(context)) {
            Log.i(loader.getTag(), "Load high quality failed")
            Log.i(loader.getTag(), error)
        }
        loader.loadCommonQuality(
            slot,
            index,
            layoutA,
            layoutB,
            context,
            container,
            callback
        )
    }
}
