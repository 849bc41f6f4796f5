/*
 * Checks the moon figures for London on the new-moon and full-moon days named in the class
 * comment. calculateAt fixes a UTC instant, builds the city info for that instant, applies local
 * time, then has the calculator build its display items. The tests read those items by index,
 * along with the age, phase and moonrise fields.
 */
package app.moon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.moon.MoonInfoItem;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reference dates: new moon 2024-01-11 11:57 UTC and full moon 2024-01-25 17:54 UTC (published
 * lunar phase tables). A full moon rises about when the sun sets; London's sunset on 25 January
 * 2024 is 16:35 GMT (NOAA solar formula).
 */
@RunWith(WeatherTestRunner.class)
public class MoonCalculatorTest {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private static MoonCalculator calculateAt(int day, int hour) {
        Calendar calendar = Calendar.getInstance(UTC);
        // clear() also zeroes the seconds and milliseconds, so each call gives the same exact
        // instant.
        calendar.clear();
        calendar.set(2024, Calendar.JANUARY, day, hour, 0);
        CityInfo london = CityInfo.createCityInfo(51.5074, -0.1278, calendar.getTimeInMillis(), UTC);
        MoonCalculator calculator = new MoonCalculator();
        // applyLocalTime is static and works on the city info, not on the calculator. It runs
        // before the items are built from that city info.
        MoonCalculator.applyLocalTime(london, calendar.getTimeInMillis());
        calculator.buildMoonItems(RuntimeEnvironment.getApplication(), london);
        return calculator;
    }

    private static String item(MoonCalculator calculator, int index) {
        // Items are read as MoonInfoItem. As the asserts below show, index 0 holds the age text
        // and index 4 the lit share.
        return ((MoonInfoItem) calculator.items.get(index)).value;
    }

    @Test
    public void fullMoonDayIsAgeFifteenLitFullyAndRisesAtSunset() {
        MoonCalculator calculator = calculateAt(25, 12);

        assertEquals(15, calculator.moonAge);
        assertEquals(5, calculator.moonPhase);
        assertEquals("15 Day", item(calculator, 0));
        assertEquals("100%", item(calculator, 4));
        Calendar rise = Calendar.getInstance(UTC);
        rise.setTimeInMillis(calculator.moonriseTime);
        int riseMinute = rise.get(Calendar.HOUR_OF_DAY) * 60 + rise.get(Calendar.MINUTE);
        // 16:35 is minute 995 of the UTC day, and the moonrise may differ from it by up to an hour
        // either way.
        assertTrue("moonrise " + riseMinute, Math.abs(riseMinute - (16 * 60 + 35)) <= 60);
    }

    @Test
    public void newMoonDayIsAgeOneAndDark() {
        MoonCalculator calculator = calculateAt(11, 12);

        assertEquals(1, calculator.moonAge);
        assertEquals(1, calculator.moonPhase);
        assertEquals("0%", item(calculator, 4));
    }
}
