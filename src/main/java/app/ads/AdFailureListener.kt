/*
 * Final failure handler for a low-quality ad request: logs the error in debug mode, drops the
 * container from the loader's pendingGroups and passes the message to the callback.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import app.ads.flow.AdChainListener

class AdFailureListener(
    val loader: AdLoader,
    val context: Context,
    val group: ViewGroup,
    val callback: AdChainListener
) : Function2<String, Int, Unit> {

    override fun invoke(
        errorMsg: String,
        code: Int
    ) {
        if (loader.isDebugMode(context)) {
            Log.i(loader.getTag(), "Load low quality failed")
            Log.i(loader.getTag(), errorMsg)
        }
        val pending: MutableSet<ViewGroup> = loader.pendingGroups
        if (pending.contains(group)) {
            pending.remove(group)
        }
        callback.onFailure(errorMsg)
    }
}
