/*
 * Checks duration text and the time-of-day period. The second test changes the JVM-wide default
 * zone. The field captures the zone in effect when the test instance is made, and the @After
 * method puts it back for later tests.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import app.model2.CityData;
import app.model2.DailyForecasts;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class TimeUtilsTest {
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void durationsCountWholeDaysHoursAndMinutesAtTheirBoundaries() {
        assertEquals("1 hrs 0 mins", TimeUtils.formatDurationMillis(3600000L));
        assertEquals("0 hrs 1 mins", TimeUtils.formatDurationMillis(60000L));
        assertEquals("1 day 0 hrs 0 mins", TimeUtils.formatDurationMillis(86400000L));
        // 90,061,000 ms is 86,400,000 + 3,600,000 + 60,000 + 1,000: one day, one hour and one
        // minute. The leftover second is not shown.
        assertEquals("1 day 1 hrs 1 mins", TimeUtils.formatDurationMillis(90061000L));
    }

    @Test
    public void timeOfDayFollowsTheDeviceZoneAfterACityInAnotherZoneWasRead() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        CityData city = new CityData(1, 0, "Kiritimati", false, null, "Kiritimati", true, 14, "Pacific/Kiritimati",
                "", "", "KI", "", 1.87, -157.4, "k", null, null, null, null, null, null);
        long now = System.currentTimeMillis();
        DailyForecasts today = new DailyForecasts(1, now, 1, now - 3600000L, now + 3600000L, 0, 0, 0, 0, 0, true,
                0, 0, 0, 0, "", "", "", "", 0, 0, "", new ArrayList<>(), null);
        // Reading a city fourteen hours ahead of UTC must not leave the period below computed in
        // that city's zone.
        TimeUtils.getDayNightState(city, today);

        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // In UTC, hours 5 to 6 give 1, 7 to 16 give 0, 17 to 18 give 2, and all other hours give
        // 3.
        int expected = hour >= 5 && hour < 7 ? 1 : hour >= 7 && hour < 17 ? 0 : hour >= 17 && hour < 19 ? 2 : 3;
        assertEquals(expected, TimeUtils.getTimeOfDayPeriod());
    }
}
