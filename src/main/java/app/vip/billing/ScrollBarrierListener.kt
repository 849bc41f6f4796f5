/*
 * Moves a view as a NestedScrollView scrolls, keeping it at a fixed offset from a barrier.
 */
package app.vip.billing

import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.core.widget.NestedScrollView

internal class ScrollBarrierListener(
    val translatedView: View,
    val scrollView: NestedScrollView,
    val barrier: Barrier
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Reads scrollY from the scroll view rather than from the arguments; e.g. barrier bottom
        // 400, top 100 and scrollY 150 give 350.
        translatedView.translationY = (barrier.bottom + scrollView.top - scrollView.scrollY).toFloat()
    }
}
