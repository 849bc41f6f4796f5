/*
 * Forces its own height to an exact value: twice the cover height when one has been set, otherwise
 * the parent's measured height. It logs the chosen height before ConstraintLayout measures its
 * children with it.
 */
package fenvaro.iab.lib.vip.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class KuScrollFixView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    // Cover height in px; 0 means the parent's measured height is used instead.
    private var coverHeight = 0

    private val parentHeight: Int
        get() = parentView.measuredHeight

    private val parentView: View
        get() = parent as View

    internal fun setCoverHeight(px: Int) {
        this.coverHeight = px
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val finalHeightMeasureSpec = if (coverHeight > 0) {
            // Example: a coverHeight of 300 measures the view at exactly 600 px.
            MeasureSpec.makeMeasureSpec(coverHeight + coverHeight, MeasureSpec.EXACTLY)
        } else {
            MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY)
        }

        Log.d(
            "QuavitiaVipBillingScrollView",
            "onMeasure: height=" + MeasureSpec.getSize(finalHeightMeasureSpec)
        )
        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
    }


}
