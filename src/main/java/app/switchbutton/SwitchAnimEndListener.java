/*
 * When the switch animation ends, flips the button's selected state and clears reversed, which
 * lets SwitchClickListener accept the next tap.
 */
package app.switchbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenvaro.weather.view.widget.custom.CustomTwoSelectSwitchButton;

public final class SwitchAnimEndListener extends AnimatorListenerAdapter {
    public final CustomTwoSelectSwitchButton button;

    public SwitchAnimEndListener(CustomTwoSelectSwitchButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Selection changes only here, so during the animation selected still holds the old value.
        button.selected = !button.selected;
        button.reversed = false;
    }
}
