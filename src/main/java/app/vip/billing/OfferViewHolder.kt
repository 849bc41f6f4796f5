/*
 * Fills one offer row from a ProductItem and then restyles it for selection. The constructor sets
 * the title, the optional subtitle, the current-offer marker, the struck-through price and the
 * discount label once. setSelected is called afterwards to switch the checkbox and highlight
 * background and to show the discount label only on the selected row.
 */
package app.vip.billing

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import fenvaro.weather.lib.ui.checkbox.TickRadioButton
import app.vip.product.ProductItem
import weather.radar.R

@SuppressLint("SetTextI18n")
class OfferViewHolder(val view: View, val offer: ProductItem) {
    val checkBox: TickRadioButton = view.findViewById(R.id._quavitia_iab_offer_TickRadioButton)!!
    val highlightBg: View =
        view.findViewById(R.id._quavitia_iab_offer_highlight_bg)!!
    val discountView: TextView =
        view.findViewById(R.id._quavitia_iab_offer_tv_discount)!!
    /**
     * Read once here; both init and setSelected use it to decide whether the discount label is
     * shown.
     */
    val discountText: String? = offer.discountText

    init {
        val title: TextView = view.findViewById(R.id._quavitia_iab_offer_tv_title)!!
        val des: TextView = view.findViewById(R.id._quavitia_iab_offer_tv_des)!!
        val strThu: TextView = view.findViewById(R.id._quavitia_iab_offer_tv_str_thu)!!
        val isCurrent: TextView =
            view.findViewById(R.id._quavitia_iab_offer_tv_is_current)!!

        title.text = offer.template(title.context)
        val subtitle = offer.subtitle(des.context)
        if (subtitle != null) {
            // A null subtitle hides the line with GONE, so the row leaves no gap where it would
            // be.
            des.text = "($subtitle)"
            des.visibility = View.VISIBLE
        } else {
            des.visibility = View.GONE
        }

        isCurrent.visibility = if (offer.isCurrent) View.VISIBLE else View.GONE

        val discountPrice = offer.discountPrice
        // The old price is struck through only for offers that are not current; a current offer
        // hides it even when a discount price exists.
        if (discountPrice != null && !offer.isCurrent) {
            strThu.text = " $discountPrice "
            strThu.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            strThu.visibility = View.VISIBLE
        } else {
            strThu.visibility = View.GONE
        }

        discountView.text = discountText
        if (discountText != null) {
            discountView.visibility = View.VISIBLE
        } else {
            discountView.visibility = View.GONE
        }
    }

    fun setSelected(selected: Boolean) {
        checkBox.isChecked = selected
        // Picks one of three backgrounds: selected and current, selected only, or unselected;
        // isCurrent has no effect on an unselected row.
        val resourceId = if (selected && offer.isCurrent) {
            R.drawable._quavitia_iab_vip_bg_offer_selected_bought
        } else if (selected) {
            R.drawable._quavitia_iab_vip_bg_offer_selected
        } else
            R.drawable._quavitia_iab_vip_bg_offer_unselected
        highlightBg.setBackgroundResource(resourceId)
        // Overrides the visibility set in init: once this runs, only a selected row with discount
        // text shows the label.
        if (discountText != null && selected) {
            discountView.visibility = View.VISIBLE
        } else {
            discountView.visibility = View.GONE
        }
    }
}
