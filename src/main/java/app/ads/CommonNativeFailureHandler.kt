/*
 * Continues the native chain after a failed common-quality load. It logs the error in debug
 * builds, then calls loadLowNative with every stored argument unchanged.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback

class CommonNativeFailureHandler(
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
            Log.i(loader.getTag(), "Load common quality failed")
            Log.i(loader.getTag(), error)
        }
        // adView is the view the common step used, so the low hook receives that view, not the one
        // first given to the high step.
        loader.loadLowNative(context, slot, container, adView, layoutA, layoutB, layoutC, listener)
    }
}
