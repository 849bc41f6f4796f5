/*
 * The id and the price are read straight from the store's ProductDetails.
 */
package product

import com.android.billingclient.api.ProductDetails
import order.OrderInApp

/** A one-time product of the store with its purchase, if the user owns it. */
class InAppProduct(val productDetails: ProductDetails, val purchase: OrderInApp?) {
    fun productId(): String = productDetails.productId

    /**
     * Subscriptions carry no one-time offer details, so they report 0 here; 1,990,000 micros is
     * 1.99 in the offer's currency.
     */
    fun priceMicros(): Long = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
}
