/*
 * Closes the shared billing client through BillingLogs and sets it to null, both while holding the
 * BillingManager's mutex.
 */
package billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class DisconnectLambda(private val repository: BillingManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.mutex.withLock {
            repository.billingClient?.let { BillingLogs.close(it) }
            repository.billingClient = null
        }
    }
}
