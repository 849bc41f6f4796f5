/*
 * Toggles automatic advancing of the moon view from a button and keeps the button's icon in step.
 * A click first triggers ivMoonFunList. It then either cancels the running advance, or raises the
 * isAutoAdvancing flag and hands a TaskRunnable built with divMoon to a new cached thread pool.
 * The icon is chosen from the flag as it stands after the toggle.
 */
package moonphase.calendar;

import android.view.View;

import ads.remote.TaskRunnable;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

import java.util.concurrent.Executors;

import weather.radar.R;

public final class AutoRotateClickListener implements View.OnClickListener {
    public final MoonPhaseActivity activity;

    public AutoRotateClickListener(final MoonPhaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MoonPhaseActivity activity = this.activity;
        activity.binding.ivMoonFunList.performClick();
        final MoonPhaseLayout divMoon = activity.binding.divMoon;
        if (divMoon.isAutoAdvancing) {
            divMoon.cancelAutoAdvance();
        }
        else {
            // Set before the task is submitted, so the icon check below already sees the new
            // state.
            divMoon.isAutoAdvancing = true;
            Executors.newCachedThreadPool().execute(new TaskRunnable(4, divMoon));
        }
        // Reads the flag again after the toggle, so the pressed icon shows only while advancing is
        // on.
        if (activity.binding.divMoon.isAutoAdvancing) {
            activity.binding.ivAutoScroll.setImageResource(R.drawable.ic_library_auto_rotate_btn_pressed);
        }
        else {
            activity.binding.ivAutoScroll.setImageResource(R.drawable.ic_library_auto_rotate_btn);
        }
    }
}
