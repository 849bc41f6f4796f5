/*
 * A one-shot gate: await suspends until finish completes the deferred. Later calls to finish do
 * nothing, and an await after finish returns at once.
 */
package connection

import kotlinx.coroutines.CompletableDeferred

/**
 * Lets a coroutine wait for the end of one billing connection attempt; the state listener calls
 * [finish] once the service answers or drops.
 */
class SetupAwaiter {
    private val finished = CompletableDeferred<Unit>()

    fun finish() {
        finished.complete(Unit)
    }

    suspend fun await() {
        finished.await()
    }
}
