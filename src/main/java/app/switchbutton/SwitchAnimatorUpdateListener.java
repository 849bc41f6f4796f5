/*
 * Copies each animated value into the owner's progress and invalidates the owner, so every frame
 * redraws with the new value.
 */
package app.switchbutton;

import android.animation.ValueAnimator;

public final class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedTextView owner;

    public SwitchAnimatorUpdateListener(AnimatedTextView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast relies on the float animator created with ofFloat in AnimatedTextView.
        owner.progress = (float) animation.getAnimatedValue();
        owner.invalidate();
    }
}
