/*
 * Schedules a DispatchTask for each tracked token to run after timeoutMillis and keeps it in
 * pendingRunnables so cancelWork can remove and cancel it. Only the map access is guarded by lock;
 * scheduling and cancelling with runnableScheduler run outside it.
 */
package app.work2

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import app.ui.dispatch.DispatchTask
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class WorkTimeoutTracker(
    val runnableScheduler: RunnableScheduler,
    val launcher: WorkLauncher
) {

    /**
     * Delay after which the task scheduled for tracked work runs: 90 minutes.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(
        MINUTES
    )
    val lock = Any()

    val pendingRunnables = LinkedHashMap<StartStopToken, Runnable>()

    fun trackWork(workId: StartStopToken) {
        val runnable = DispatchTask(this, 1, workId)
        synchronized(lock) {
            // Tracking the same token again replaces the stored runnable, so cancelWork then
            // cancels only the newest one.
            pendingRunnables[workId] = runnable
        }

        runnableScheduler.scheduleWithDelay(timeoutMillis, runnable)
    }

    fun cancelWork(token: StartStopToken) {
        val runnable = synchronized(lock) {
            pendingRunnables.remove(token)
        }
        // An untracked or already cancelled token gives null, and nothing is cancelled.
        runnable?.run {
            runnableScheduler.cancel(this)
        }
    }

    companion object {
        private const val MINUTES = 90L
    }
}
