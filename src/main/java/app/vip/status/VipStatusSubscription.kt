/*
 * Holds the chosen offers and the optional running discount. offerTitle resolves the discount's
 * string resource and returns null when offer is null. @JvmField exposes the values to Java as
 * plain fields.
 */
package app.vip.status

import android.content.Context
import androidx.annotation.StringRes
import app.vip.product.ProductItem

/**
 * The offers to show ([products], one plan a group and the lifetime product last) out of every
 * product of the store ([allProducts]); [offer] names a running discount that ends at [expireTime].
 */
class VipStatusSubscription(
    @JvmField val products: List<ProductItem>,
    @JvmField val allProducts: List<ProductItem>,
    @JvmField val expireTime: Long?,
    @JvmField @StringRes val offer: Int?,
) : VipOffer() {
    fun offerTitle(context: Context): String? = offer?.let { context.getString(it) }
}
