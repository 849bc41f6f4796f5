/*
 * Copies each animated float into the AqiArcView's sweepAngle and requests a redraw, which makes
 * the value arc grow frame by frame.
 */
package app.view.anim;

import android.animation.ValueAnimator;

public final class AqiArcAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final AqiArcView view;

    public AqiArcAnimListener(AqiArcView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AqiArcView arcView = view;
        arcView.sweepAngle = (Float) animator.getAnimatedValue();
        arcView.postInvalidate();
    }
}
