/*
 * Copies each animated value into the view's progress field and asks for a redraw, so the view's
 * own drawing does the movement.
 */
package listener;

import android.animation.ValueAnimator;

import fenvaro.lib.weather.ui_helper.cos_view._DashBridgeView;

/**
 * Moves the running segment of a _DashBridgeView to the animator's progress (0 to 1).
 */
public final class BridgeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final _DashBridgeView view;

    public BridgeUpdateListener(_DashBridgeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects a float animator, such as one from ValueAnimator.ofFloat.
        view.progress = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
