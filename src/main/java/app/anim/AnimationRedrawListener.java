/*
 * Turns animator frames into redraws: each value update calls invalidate on the held AnimatedView,
 * so its draw code runs again with the new animated value.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

/**
 * @描述: redraw listener by animation value update
 **/

public final class AnimationRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedView view;

    public AnimationRedrawListener(AnimatedView view) {
        this.view = view;
    }

    @SuppressLint("WrongThread")
    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        animation.getAnimatedFraction();
        view.invalidate();
    }
}
