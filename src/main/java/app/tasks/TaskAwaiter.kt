/*
 * Awaits an AdResponse task from a coroutine. A task that has already completed is read at once.
 * Otherwise a completion listener resumes the suspended caller. Both paths check in the same
 * order: an exception is rethrown first, then cancellation raises CancellationException, and only
 * then is the result returned.
 */
package app.tasks

import fc.AdResponse

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    suspend fun <T> await(task: AdResponse<T>): T {
        return if (task.isComplete) {
            val exception = task.exception
            if (exception != null) {
                throw exception
            } else if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.result
            }
        } else {
            return suspendCancellableCoroutine { cp ->
                task.addOnCompleteListener(ResolveVipContinuation) { finishedTask ->
                    val exception = finishedTask.exception
                    if (exception == null) {
                        if (finishedTask.isCanceled) {
                            // Cancelling the continuation makes the suspended await throw
                            // CancellationException, which matches the completed-task branch.
                            cp.cancel(null)
                        } else {
                            cp.resume(finishedTask.result)
                        }
                    } else {
                        cp.resumeWithException(exception)
                    }
                }
            }
        }
    }
}
