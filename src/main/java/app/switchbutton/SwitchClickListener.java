/*
 * Handles taps on the two-option switch. It restarts the animation and reports the state the
 * switch is moving to, ignoring taps until SwitchAnimEndListener clears reversed.
 */
package app.switchbutton;

import android.animation.ValueAnimator;
import android.view.View;

import com.fenvaro.weather.view.widget.custom.CustomTwoSelectSwitchButton;

public final class SwitchClickListener implements View.OnClickListener {
    public final CustomTwoSelectSwitchButton button;

    public SwitchClickListener(CustomTwoSelectSwitchButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        final CustomTwoSelectSwitchButton button = this.button;
        if (!button.reversed) {
            button.reversed = true;
            ValueAnimator animator = button.animator;
            // Cancelling first means start always runs from 0 instead of continuing a
            // half-finished run.
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.start();
            CustomTwoSelectSwitchButton.OnSwitchClickListener listener = button.switchListener;
            if (listener != null) {
                // Reports the state after the toggle, since selected flips only when the animation
                // ends.
                listener.onSwitchClick(!button.selected);
            }
        }
    }
}
