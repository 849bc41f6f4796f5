/*
 * An animator listener built with a swipe layout and a target x offset. When the animation ends,
 * it writes that offset into the layout's lastScrollX.
 */
package scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenvaro.weather.view.widget.swipe.SwipeItemViewLayout;

/**
 * When a swipe row's snap animation ends, records the position it settled at, so the next
 * stop check compares against it.
 */
public final class ScrollEndListener extends AnimatorListenerAdapter {
    public final SwipeItemViewLayout layout;
    public final int destination;

    public ScrollEndListener(SwipeItemViewLayout layout, int destination) {
        this.layout = layout;
        this.destination = destination;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Android animator also calls onAnimationEnd after onAnimationCancel, so lastScrollX is
        // set even when the snap is cut short.
        layout.lastScrollX = destination;
    }
}
