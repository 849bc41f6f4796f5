/*
 * Ends the native chain when the low-quality load fails. After debug logging, it removes the
 * container from the loader's pendingContainers and then reports the load's error to the listener.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback

class LowNativeFailureHandler(
    private val loader: BaseNativeLoader,
    private val context: Context,
    private val container: ViewGroup,
    private val listener: AdLoadCallback
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.getTag(), "Load low quality failed")
            Log.i(loader.getTag(), error)
        }
        val pending = loader.pendingContainers
        if (pending.contains(container)) pending.remove(container)
        listener.onFailure(error)
    }
}
