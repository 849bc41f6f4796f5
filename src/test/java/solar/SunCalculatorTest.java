/*
 * Checks SunCalculator for Tokyo on 21 June 2024. After applyTime the city's day is 21, sunrise
 * falls in the 4 o'clock hour local time on that day, and ten events from nautical dawn to
 * nautical dusk come strictly in order. Calendars in the Tokyo zone turn the returned epoch
 * milliseconds back into local fields.
 */
package solar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class SunCalculatorTest {
    @Test
    public void timesBelongToTheCitysLocalDayInTheirOrder() {
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        Calendar noon = Calendar.getInstance(tokyo);
        noon.clear();
        // This is 01:00 Tokyo time, still the 20th in UTC (16:00), so the day-21 asserts show that
        // the city's own zone is used.
        noon.set(2024, Calendar.JUNE, 21, 1, 0);
        CityInfo city = CityInfo.createCityInfo(35.68, 139.69, noon.getTimeInMillis(), tokyo);
        SunCalculator.applyTime(city, noon.getTimeInMillis());
        assertEquals(21, city.D_DAY);

        SunRiseSetData data = SunCalculator.calculate(city);
        Calendar rise = Calendar.getInstance(tokyo);
        rise.setTimeInMillis(data.sunrise);
        assertEquals(21, rise.get(Calendar.DAY_OF_MONTH));
        assertEquals(4, rise.get(Calendar.HOUR_OF_DAY));
        long[] order = {data.nauticalDawn, data.civilDawn, data.morningBlueEnd, data.sunrise,
                data.morningGoldenEnd, data.eveningGoldenStart, data.sunset, data.eveningBlueStart,
                data.civilDusk, data.nauticalDusk};
        for (int i = 1; i < order.length; i++) {
            // The label names the index where the order broke.
            assertTrue("step " + i, order[i - 1] < order[i]);
        }
    }
}
