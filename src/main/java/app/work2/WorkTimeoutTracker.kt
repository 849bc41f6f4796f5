package app.work2

import app.ui.dispatch.DispatchTask
import bl.j_2
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import p2.b0_2
import p2.v_2

class WorkTimeoutTracker(
    val runnableScheduler: j_2,
    val launcher: b0_2
) {

    /**
     * Delay after which the task scheduled for tracked work runs: 90 minutes.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(
        MINUTES
    )
    val lock = Any()

    /**
     * Keyed by work id, so tracking the same id again replaces the stored runnable; only the
     * newest is then removable by cancelWork.
     */
    val pendingRunnables = LinkedHashMap<v_2, Runnable>()

    fun trackWork(workId: v_2) {
        val runnable = DispatchTask(this, 1, workId)
        synchronized(lock) {
            pendingRunnables[workId] = runnable
        }

        // Scheduling happens outside the lock; the map entry is stored first so a cancel arriving
        // meanwhile can find and remove it.
        runnableScheduler.c(runnable, timeoutMillis)
    }

    fun cancelWork(token: v_2) {
        // Removal under the lock makes each runnable cancellable at most once; an untracked token
        // yields null and nothing is unscheduled.
        val runnable = synchronized(lock) {
            pendingRunnables.remove(token)
        }
        runnable?.run {
            runnableScheduler.a(this)
        }
    }

    companion object {
        private const val MINUTES = 90L
    }
}
