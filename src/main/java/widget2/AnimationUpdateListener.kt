/*
 * Passes each frame's animatedFraction from the ValueAnimator to the toggle switch's setProgress.
 */
package widget2

import android.animation.ValueAnimator

class AnimationUpdateListener(toggleSwitch:ToggleSwitch) : ValueAnimator.AnimatorUpdateListener {
    val view = toggleSwitch
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.setProgress(animator.animatedFraction)
    }
}
