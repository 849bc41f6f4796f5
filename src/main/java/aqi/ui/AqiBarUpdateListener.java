/*
 * Turns each frame of a 0-to-1 animation into an integer AQI reading and hands it, with the target
 * and fraction, to a city row's update method.
 */
package aqi.ui;

import android.animation.ValueAnimator;

public final class AqiBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CityAqiAdapter.CityViewHolder holder;
    public final int targetValue;

    public AqiBarUpdateListener(CityAqiAdapter.CityViewHolder holder, int targetValue) {
        this.holder = holder;
        this.targetValue = targetValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float animatedValue = animator.getAnimatedFraction();
        // The cast truncates: a target of 120 at fraction 0.5 gives 60, and the final frame at 1.0
        // gives exactly 120.
        int currValue = (int) (targetValue * animatedValue);

        holder.update(targetValue, currValue, animatedValue);
    }
}
