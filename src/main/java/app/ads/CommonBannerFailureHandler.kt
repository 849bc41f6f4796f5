/*
 * Moves a failed common-quality banner load on to the low step of AdLoader. It logs the error in
 * debug mode, then calls loadLowQuality with the stored slot, layouts, context, container and
 * callback, plus the index the failure reports.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import app.ads.flow.AdChainListener

class CommonBannerFailureHandler(
    private val loader : AdLoader,
    private val context: Context,
    private val slot: Int,
    private val container: ViewGroup,
    private val layoutA: Int,
    private val layoutB: Int,
    private val callback: AdChainListener
) : Function2<String, Int, Unit> {
    override fun invoke(error: String, index: Int) {
        if (loader.isDebugMode(context)) {
            Log.i(loader.getTag(), "Load Common quality failed")
            Log.i(loader.getTag(), error)
        }
        loader.loadLowQuality(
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
