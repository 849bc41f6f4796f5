/*
 * The kind picks the action; only kind 2 does anything. It first shows the day after the moon
 * view's last time, then steps forward one day at a time with the activity's moon calculator and
 * sets the view to the day it finds.
 */
package tasks;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

import java.util.Calendar;

/**
 * A moon page step posted after the page's own clicks were handled; kind 2 (the next-new-moon
 * button, SwitchClickListener kind 13) moves the moon view to the next new moon, the way the
 * next-full-moon button moves it to the next full moon.
 */
public final class MoonPhaseRunnable implements Runnable {
    public final int kind;
    public final MoonPhaseActivity activity;

    public MoonPhaseRunnable(int kind, MoonPhaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                MoonPhaseLayout divMoon = activity.binding.divMoon;
                long moonLastTime = divMoon.getMoonLastTime();
                // 86400000 ms is one day.
                divMoon.setMoonTime(moonLastTime + 86400000L, true, true);
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(moonLastTime);
                // Probes start from 00:01 of the last time's day, in the device zone, so every
                // probe is 00:01 of a later day.
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 1);
                long time = instance.getTimeInMillis();
                // Day by day, up to 31 days ahead, until the moon age is 1: the new moon's day.
                for (int i = 1; i < 32; ++i) {
                    time += 86400000L;
                    if (activity.moonCalculator.pool.l(time, null) == 1) {
                        break;
                    }
                }
                // If no day matches within 31, time is 31 days on and is still applied.
                divMoon.setMoonTime(time, true, true);
                break;
            }
        }
    }
}
