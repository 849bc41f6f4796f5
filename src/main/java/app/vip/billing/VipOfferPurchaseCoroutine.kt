/*
 * Starts the purchase flow for the selected offer, returning quietly when the selected index is
 * out of range or that item's offer is null.
 */
package app.vip.billing

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.vipOfferPurchaseCoroutine(
    fragment: VipBillingFragment2
) {
    val item = fragment.offers.getOrNull(fragment.selectedIndex) ?: return
    val offer = item.offer ?: return
    fragment.billingManager.launchPurchaseFlow(fragment.requireActivity(), offer)
}
