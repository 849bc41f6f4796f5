/*
 * Writes each frame's animated value into a DataPoint's color while a ValueAnimator runs.
 */
package chart.series;

import android.animation.ValueAnimator;

/**
 * Applies the animated color value to a point.
 */
public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DataPoint point;

    public ColorAnimatorListener(DataPoint point) {
        this.point = point;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Cast fails unless the animator yields Integer values.
        point.color = (int) animation.getAnimatedValue();
    }
}
