/*
 * Consumes a purchase on the BillingManager's ready client, yielding null when no client is ready.
 */
package billing

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.CoroutineScope

class ConsumeLambda(
    private val repository: BillingManager,
    private val params: ConsumeParams,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        repository.getReadyClient()?.consumePurchase(params)
}
