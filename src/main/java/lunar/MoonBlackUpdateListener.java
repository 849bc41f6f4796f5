/*
 * Writes each animated value into the shadow view's scale and redraws; the view's drawing turns
 * that value into the shadow's position.
 */
package lunar;

import android.animation.ValueAnimator;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonBlackBackView;

/**
 * Moves the moon shadow from the previous to the current age as the animation runs from 0 to 1.
 */
public final class MoonBlackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MoonBlackBackView view;

    public MoonBlackUpdateListener(MoonBlackBackView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is stored with no clamping, so the animator's range sets the range the view
        // sees.
        view.scale = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
