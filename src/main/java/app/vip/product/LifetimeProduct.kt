/*
 * One-time offer. It counts as owned when details has a purchase, and both prices come straight
 * from the two products. A missing one-time offer detail gives an empty formatted price rather
 * than null, and the offer never has a subtitle.
 */
package app.vip.product

import android.content.Context
import product.InAppProduct
import weather.radar.R

/** A one-time (lifetime) offer; [base] is the reference product. */
class LifetimeProduct(
    val details: InAppProduct,
    val base: InAppProduct,
) : ProductItem() {
    override val isCurrent: Boolean
        get() = details.purchase != null

    override fun priceMicros(): Long = details.priceMicros()

    override fun basePriceMicros(): Long = base.priceMicros()

    override fun formattedBasePrice(): String =
        base.productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

    override fun template(context: Context): String = context.getString(
        R.string.quavitia_iab_vip_offer_lifetime,
        details.productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "",
    )

    override fun subtitle(context: Context): String? = null
}
