/*
 * Shows or hides the moon function panel, divFunctionLayout, switching the ivMoonFunList icon
 * between its close and open images. Showing also refreshes the auto-rotate icon from divMoon's
 * isAutoAdvancing flag, so the panel opens with the current state. Any visibility other than GONE,
 * including INVISIBLE, counts as shown and leads to hiding.
 */
package moonphase.calendar;

import android.view.View;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import weather.radar.R;

public final class FunctionToggleClickListener implements View.OnClickListener {
    public final MoonPhaseActivity activity;

    public FunctionToggleClickListener(final MoonPhaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MoonPhaseActivity activity = this.activity;
        if (activity.binding.divFunctionLayout.getVisibility() == View.GONE) {
            if (activity.binding.divMoon.isAutoAdvancing) {
                activity.binding.ivAutoScroll.setImageResource(R.drawable.ic_library_auto_rotate_btn_pressed);
            }
            else {
                activity.binding.ivAutoScroll.setImageResource(R.drawable.ic_library_auto_rotate_btn);
            }
            activity.binding.ivMoonFunList.setImageResource(R.drawable.ic_library_moon_function_close);
            activity.binding.divFunctionLayout.setVisibility(View.VISIBLE);
        }
        else {
            activity.binding.ivMoonFunList.setImageResource(R.drawable.ic_library_moon_function_open);
            activity.binding.divFunctionLayout.setVisibility(View.GONE);
        }
    }
}
