/*
 * Acknowledges one purchase on the BillingManager's ready client and logs the result. Only a
 * response code of 0 passes the purchase on as updated.
 */
package billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.CoroutineScope
import order.OrderInApp

class AcknowledgePurchaseLambda(
    private val repository: BillingManager,
    private val acknowledgeParams: AcknowledgePurchaseParams,
    private val purchase: OrderInApp,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val readyClient = repository.getReadyClient()
        val result = readyClient?.acknowledgePurchase(acknowledgeParams)
        BillingLogs.log("acknowledgePurchase", result)
        // A missing client gives a null result, so the update is skipped just as for a nonzero
        // code.
        if (result?.responseCode == 0) repository.onPurchaseUpdated(purchase)
    }
}
