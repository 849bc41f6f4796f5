/*
 * Binds each offer row by index: the row gets a click listener that carries its index, and a
 * holder built from the offer at that index.
 */
package app.vip.billing

import android.view.View
import app.vip.product.ProductItem

internal class VipOfferBindFunction(
    val offers: List<ProductItem>,
    val fragment: VipBillingFragment2
) : (Int, View) -> OfferViewHolder {
    override fun invoke(index: Int, item: View): OfferViewHolder {
        val offer = offers[index]
        item.setOnClickListener(IndexedClickListener(fragment, index))
        return OfferViewHolder(item, offer)
    }
}
