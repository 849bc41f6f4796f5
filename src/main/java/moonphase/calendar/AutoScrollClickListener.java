/*
 * Jumps the moon view forward to the next day on which moonCalculator's daily value is 15,
 * searching at most 31 days. A click stops any automatic advance and triggers ivMoonFunList. After
 * a 100 ms delay on divMoon's queue, it reads the view's last moon time, moves the view one day
 * ahead, and finally moves it to the found day.
 */
package moonphase.calendar;

import android.view.View;

import app.moon2.MoonCalculator;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

import java.util.Calendar;

public final class AutoScrollClickListener implements View.OnClickListener {
    public final MoonPhaseActivity activity;

    public AutoScrollClickListener(final MoonPhaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MoonPhaseActivity activity = this.activity;
        activity.binding.divMoon.cancelAutoAdvance();
        activity.binding.ivMoonFunList.performClick();
        // Posted with a delay rather than run at once, so this work runs later on the view's
        // thread, after the click and the cancel.
        activity.binding.divMoon.postDelayed(new Runnable() {
            @Override
            public final void run() {
                final long moonLastTime = AutoScrollClickListener.this.activity.binding.divMoon.getMoonLastTime();
                AutoScrollClickListener.this.activity.binding.divMoon.setMoonTime(moonLastTime + 86400000L, true, true);
                final MoonPhaseLayout divMoon = AutoScrollClickListener.this.activity.binding.divMoon;
                final MoonCalculator moonCalculator = AutoScrollClickListener.this.activity.moonCalculator;
                // Throws NullPointerException here if the activity has no calculator, before any
                // stepping.
                moonCalculator.getClass();
                final Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(moonLastTime);
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the search starts at 00:01 of
                // the last shown day; e.g. a last time of 18:30 on the 5th starts from 00:01 on
                // the 5th and first tests 00:01 on the 6th.
                instance.set(11, 0);
                instance.set(12, 1);
                final long timeInMillis = instance.getTimeInMillis();
                long time = timeInMillis;
                // Step day by day, up to 31 days ahead, until the phase day is 15.
                for (int i = 1; i < 32; ++i) {
                    time += 86400000L;
                    if (moonCalculator.pool.l(time, null) == 15) {
                        break;
                    }
                }
                // If no day matched, time is 31 days after the start, since the loop runs i = 1 to
                // 31.
                divMoon.setMoonTime(time, true, true);
            }
        }, 100L);
    }
}
