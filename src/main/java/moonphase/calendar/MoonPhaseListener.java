/*
 * Listens for moon day changes for the activity, holding a timestamp that starts at 0 and a label
 * that starts as null.
 */
package moonphase.calendar;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

public final class MoonPhaseListener implements MoonPhaseLayout.MoonDayChangeListener {
    public final MoonPhaseActivity activity;
    public long timestamp;
    public String label;

    public MoonPhaseListener(final MoonPhaseActivity activity) {
        this.activity = activity;
        this.timestamp = 0L;
        this.label = null;
    }
}
