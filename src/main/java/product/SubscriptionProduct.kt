/*
 * Pairs a subscription's details with one of its offers; the group and the price come from that
 * offer, not from the product as a whole.
 */
package product

import com.android.billingclient.api.ProductDetails

/** One offer of a subscription's base plan; [isPurchased] when the user holds that plan. */
class SubscriptionProduct(
    val productDetails: ProductDetails,
    val offerDetails: ProductDetails.SubscriptionOfferDetails,
    val isPurchased: Boolean,
) {
    /** Offers of one base plan form a group. */
    val group: String
        get() = offerDetails.basePlanId

    /**
     * The first phase sets priceMicros, so an offer that opens with a free trial reports 0, as
     * does an offer with no phases.
     */
    fun pricingPhases(): List<ProductDetails.PricingPhase> = offerDetails.pricingPhases.pricingPhaseList

    /** The price paid at purchase: that of the first pricing phase. */
    fun priceMicros(): Long = pricingPhases().firstOrNull()?.priceAmountMicros ?: 0L
}
