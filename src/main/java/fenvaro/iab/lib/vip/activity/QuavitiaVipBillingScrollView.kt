/*
 * Sizes a ConstraintLayout to its parent's measured height and adds extra height when
 * offerItemCount exceeds three. The height of one offer item is measured once at construction.
 * onMeasure reads offerItemCount, so a new count takes effect on the next measure pass.
 */
package fenvaro.iab.lib.vip.activity

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import weather.radar.R
import kotlin.math.roundToInt

class QuavitiaVipBillingScrollView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val offerItemHeight: Int

    internal var offerItemCount: Int = 0

    init {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout._quavitia_iab_vip_offer_item, null)
        // An exact 1440-pixel width with an unspecified height gives the item's natural height,
        // whatever this view's real width is.
        itemView.measure(
            MeasureSpec.makeMeasureSpec(1440, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        offerItemHeight = itemView.measuredHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentHeight = parentHeight
        // With more than three offers, grow past the parent so the extra items can be scrolled to
        val height = if (offerItemCount > 3) {
            // With five offers of 200px each, (5 - 2.5) * 200 = 500, so a 1000px parent gives
            // 1500.
            val min = (offerItemCount - DEFAULT_COUNT) * offerItemHeight
            parentHeight + min.roundToInt()
        } else {
            parentHeight
        }
        // The incoming heightMeasureSpec is ignored.
        val roundToInt = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        Log.d(
            "QuavitiaVipBillingScrollView",
            "onMeasure: height=${MeasureSpec.getSize(roundToInt)}"
        )
        super.onMeasure(widthMeasureSpec, roundToInt)
    }

    private val parentView: View
        get() = parent as View

    private val parentHeight: Int
        get() = parentView.measuredHeight

    companion object {
        private const val DEFAULT_COUNT = 2.5f
    }
}
