/*
 * Restores purchases first, then wraps each new purchase in an OrderInApp and hands the
 * non-pending ones to the BillingManager as one list.
 */
package billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import order.OrderInApp

class ProcessPurchasesLambda(
    private val repository: BillingManager,
    private val purchases: List<Purchase>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs even when the purchase list is null.
        repository.restorePurchases()
        purchases?.let { purchaseList ->
            // Pending purchases are left out.
            repository.onProductDetailsLoaded(
                ArrayList(purchaseList.map { OrderInApp(it) }
                    .filterNot { it.purchase.purchaseState == Purchase.PurchaseState.PENDING }),
            )
        }
    }
}
