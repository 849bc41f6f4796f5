package chart.series;

import android.animation.ValueAnimator;

/**
 * Moves a point to the animated "x" and "y" values.
 */
public final class PointAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DataPoint point;

    public PointAnimatorListener(DataPoint point) {
        this.point = point;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must define float properties named "x" and "y", or the cast fails at
        // runtime.
        point.x = (float) animation.getAnimatedValue("x");
        point.y = (float) animation.getAnimatedValue("y");
    }
}
