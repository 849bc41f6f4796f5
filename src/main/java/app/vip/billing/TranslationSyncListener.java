/*
 * Keeps the anchor view just under the barrier's bottom inside the scroll view by recomputing its
 * vertical translation on each layout change of the view it listens to.
 */
package app.vip.billing;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

public final class TranslationSyncListener implements View.OnLayoutChangeListener {
    public final View anchor;
    public final NestedScrollView scrollView;
    public final Barrier barrier;

    public TranslationSyncListener(View anchor, NestedScrollView scrollView, Barrier barrier) {
        this.anchor = anchor;
        this.scrollView = scrollView;
        this.barrier = barrier;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View anchor = this.anchor;
        NestedScrollView scroll = this.scrollView;
        View barrier = this.barrier;

        int scrollTop = scroll.getTop();
        int barrierBottom = barrier.getBottom();
        int scrollY = scroll.getScrollY();
        // Example: scroll top 100, barrier bottom 400 and scrolled by 150 give 350; the reported
        // bounds are not used.
        float translationY = (scrollTop + barrierBottom) - scrollY;
        anchor.setTranslationY(translationY);
    }
}
