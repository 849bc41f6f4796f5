/*
 * Continues the native chain after a failed high-quality load. It logs the error in debug builds,
 * then calls loadCommonNative with the stored arguments.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback

class HighNativeFailureHandler(
    private val loader: BaseNativeLoader,
    private val context: Context,
    private val slot: Int,
    private val container: ViewGroup,
    private val adView: View,
    private val layoutA: Int,
    private val layoutB: Int,
    private val layoutC: Int,
    private val listener: AdLoadCallback
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.getTag(), "Load high quality failed")
            Log.i(loader.getTag(), error)
        }
        // Passing the high step's view on means the common hook can reuse or replace it, while the
        // three layout values travel unchanged.
        loader.loadCommonNative(
            context,
            slot,
            container,
            adView,
            layoutA,
            layoutB,
            layoutC,
            listener
        )
    }
}
