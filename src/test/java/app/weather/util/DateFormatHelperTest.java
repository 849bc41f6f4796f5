/*
 * Checks the month page that DateFormatHelper.getMonthDays builds. The page is a fixed 42-cell
 * grid that starts on the Sunday of the week holding the 1st, pads both ends with days of the
 * neighbouring months, and marks moon phases per day. Before each test the zone and locale are
 * forced to UTC and US, and after it they are put back, so the weekday of the 1st and the day
 * boundaries don't depend on the machine running the test.
 */
package app.weather.util;

import static org.junit.Assert.assertEquals;

import app.moonphase.MoonDayBean;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class DateFormatHelperTest {
    /**
     * These are captured when the instance is built, before utcUs runs, so restore puts back the
     * machine's own defaults. JUnit builds a fresh instance for each test.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();
    private final Locale deviceLocale = Locale.getDefault();

    @Before
    public void utcUs() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(deviceZone);
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void monthPageStartsOnTheWeekOfThe1stAndMarksNewAndFullMoon() {
        Calendar feb = Calendar.getInstance();
        feb.clear();
        // clear() first zeroes the seconds and milliseconds, so the instant is fixed. Any moment
        // inside the month selects the same page.
        feb.set(2024, Calendar.FEBRUARY, 15, 8, 0);
        ArrayList<MoonDayBean> days = new DateFormatHelper().getMonthDays(feb.getTimeInMillis());

        // 42 cells are six weeks of seven: 4 leading days, the 29 days of a leap February and 9
        // trailing days (4 + 29 + 9 = 42).
        assertEquals(42, days.size());
        // 1 February 2024 is a Thursday: Sunday 28 January to Wednesday 31 January come first.
        assertEquals(28, days.get(0).day);
        // Days outside the shown month carry month -1, whether they come before it or after it.
        assertEquals(-1, days.get(0).month);
        // A cell's index is the 4 leading cells plus the day of the month minus 1. So the 1st sits
        // at 4, day 29 at 32 and the first trailing day at 33, and the same offset gives 4 + 8 for
        // day 9 and 4 + 23 for day 24.
        assertEquals(1, days.get(4).day);
        assertEquals(Calendar.FEBRUARY, days.get(4).month);
        assertEquals(29, days.get(32).day);
        assertEquals(-1, days.get(33).month);
        // New moon on 9 February, full moon on 24 February.
        assertEquals(1, days.get(4 + 8).moonType);
        // moonType 1 is the code this page gives the new-moon day and 5 the full-moon day.
        assertEquals(5, days.get(4 + 23).moonType);
    }
}
