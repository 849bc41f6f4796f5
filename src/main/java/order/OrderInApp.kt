package order

import com.android.billingclient.api.Purchase

/** One purchase of the store. */
class OrderInApp(val purchase: Purchase) {
    /** True when the purchase holds at least one of [productIds]. */
    fun hasProduct(vararg productIds: String): Boolean =
        purchase.products.any { it in productIds }
}
