/*
 * Moves the moon view back to the present moment on click, passing true for both flags of
 * setMoonTime as the other listeners do.
 */
package moonphase.calendar;

import android.view.View;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

public final class MoonButtonClickListener implements View.OnClickListener {
    public final MoonPhaseActivity activity;

    public MoonButtonClickListener(final MoonPhaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.binding.divMoon.setMoonTime(System.currentTimeMillis(), true, true);
    }
}
