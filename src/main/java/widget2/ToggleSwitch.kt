/*
 * Base view for a two-state switch whose subclasses render from a progress value through
 * setProgress. setChecked drives a shared 450 ms ValueAnimator running from 0 to 1, going forward
 * or in reverse while attached. When not attached, it sets the progress to the end value directly.
 */
package widget2

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

abstract class ToggleSwitch : View {
    companion object {
        const val DEFAULT_STATE = 0
    }
    private var checked:Boolean = false
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {

        animator.duration = 450
        animator.addUpdateListener(AnimationUpdateListener(this))

    }
    abstract fun setProgress(progress:Float)

    fun setChecked(value:Boolean) {
        // Setting the current value again does nothing, so repeated calls never restart or reverse
        // the animation.
        if(value!=checked) {
            checked = value
            if (isAttachedToWindow) {
                if (checked && !animator.isRunning) {
                    animator.start()
                } else {
                    // Turning off plays the animator backward toward 0 from where it currently is.
                    animator.reverse()
                }
            } else {
                // not attached: jump straight to the end state
                if (animator.isRunning) {
                    animator.cancel()
                }
                setProgress(if (checked) 1f else 0f)
            }
        }
    }

}
