/*
 * Moves the GradientLineBgView indicator of a LinkedPageScrollHelper along with the RecyclerView
 * strip while the user scrolls the strip. It uses the helper's current position, item width and
 * clamped scroll offset.
 */
package app.scroll;

import android.util.Log;

import androidx.appcompat.widget.s0_2;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final LinkedPageScrollHelper owner;

    public RecyclerScrollListener(LinkedPageScrollHelper linkedPageScrollHelper) {
        this.owner = linkedPageScrollHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // the user started dragging the list itself
        if (newState == 1) {
            // Clearing the flag hands indicator control to onScrolled for this user-driven scroll.
            this.owner.isScrolling = false;
        }
        Log.i("dbg-scroll-rv", "newState = " + newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinkedPageScrollHelper linkedPageScrollHelper = this.owner;
        // Scrolls started by the helper are skipped, since the helper already animates the
        // indicator itself.
        if (linkedPageScrollHelper.isScrolling) {
            return;
        }
        Log.i("dbg-scroll-rv", s0_2.h(dx, "dx = ", " , ").append(linkedPageScrollHelper.getScrollOffset()).toString());
        float itemWidth = linkedPageScrollHelper.itemWidth;
        int position = linkedPageScrollHelper.currentPosition;
        // Keeps the indicator over the selected item as the content moves. Position 3 with width
        // 152 and offset 100 gives 456 - 100 = 356, negated in right-to-left layouts.
        linkedPageScrollHelper.gradientView.setTranslationX(linkedPageScrollHelper.isRtl ? (-(position * itemWidth) + linkedPageScrollHelper.getScrollOffset()) : ((position * itemWidth) - linkedPageScrollHelper.getScrollOffset()));
    }
}
