/*
 * Feeds a ValueAnimator's progress into a StarsTwinkledView by storing the fraction in the view's
 * phase on every tick and redrawing through invalidate at a capped rate.
 */
package moon.stars;

import android.animation.ValueAnimator;

import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;

public final class StarsAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final StarsTwinkledView view;
    
    public StarsAnimationListener(final StarsTwinkledView view) {
        this.view = view;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final float animatedFraction = valueAnimator.getAnimatedFraction();
        final StarsTwinkledView view = this.view;
        // phase is stored on every tick even when the redraw is skipped, so the next redraw uses
        // the newest fraction.
        view.phase = animatedFraction;
        // Redraw at most about once every 16 ms
        if (System.currentTimeMillis() - view.startTime > 16L) {
            view.invalidate();
            // startTime lives on the view, so the throttle is measured from the last redraw this
            // listener requested.
            view.startTime = System.currentTimeMillis();
        }
    }
}
