/*
 * Checks the timeline built from daily and hourly forecasts, and the rain-code check. hour() makes
 * an hourly entry for city 7 at a given time. The timeline places a day-start marker between the
 * hours around the day's start.
 */
package app.weather;

import static org.junit.Assert.assertEquals;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import app.timeline.LocationTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class WeatherDataUtilsTest {
    private static HourlyForecasts hour(long time) {
        return new HourlyForecasts(7, time, time, 1, 1, 1, "", true, 20, 19, 0, new ArrayList<>());
    }

    @Test
    public void dayStartGoesBetweenTheHoursAroundItAndTheListKeepsTheHourCount() {
        long now = System.currentTimeMillis();
        long h = 3600000L;
        List<HourlyForecasts> hours = Arrays.asList(hour(now + h), hour(now + 2 * h), hour(now + 3 * h));
        DailyForecasts today = new DailyForecasts(7, now, now, now + 3 * h / 2, 0, 0, 0, 0, 0, 0, true,
                0, 0, 0, 0, "", "", "", "", 0, 0, "", new ArrayList<>(), null);

        // Hours sit at now+1h, now+2h and now+3h, and the day starts at now+1.5h, between the
        // first two.
        List<LocationTime> timeline = WeatherDataUtils.buildTimeline(Arrays.asList(today), hours);

        // The marker takes a slot and the hour at now+3h drops off the end, so the list keeps
        // three entries.
        assertEquals(3, timeline.size());
        assertEquals(0, timeline.get(0).type);
        assertEquals(1, timeline.get(1).type);
        // The marker, of type 1, carries the day's start time and the city id of the daily entry.
        assertEquals(now + 3 * h / 2, timeline.get(1).time);
        assertEquals(7, timeline.get(1).cityId);
        assertEquals(now + 2 * h, timeline.get(2).time);
    }

    @Test
    public void rainyCodesAreThoseOfTheRainIconGroups() {
        assertEquals(true, WeatherDataUtils.isRainyCode(7));
        assertEquals(true, WeatherDataUtils.isRainyCode(24));
        assertEquals(false, WeatherDataUtils.isRainyCode(0));
        assertEquals(false, WeatherDataUtils.isRainyCode(13));
    }
}
