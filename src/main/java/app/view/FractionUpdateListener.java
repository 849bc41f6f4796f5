/*
 * Drives the SunTimeView animation: on each animator frame it copies the animated fraction into
 * the view's animProgress and calls invalidate so the view redraws with the new value.
 */
package app.view;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SunTimeView view;

    public FractionUpdateListener(SunTimeView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int type = SunTimeView.DEFAULT_TYPE;
        SunTimeView view = this.view;
        view.getClass();
        view.animProgress = animation.getAnimatedFraction();
        view.invalidate();
    }
}
