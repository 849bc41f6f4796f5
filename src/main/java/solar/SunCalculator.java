/*
 * Computes sun times for a city with the suncalc library. applyTime stores a timestamp on the city
 * and splits it into date fields in the city's zone. calculate runs one SunTimes search per
 * twilight kind for the local calendar day of city.localTime and copies each rise and set into a
 * SunRiseSetData. Every step uses the same zone fallback from zoneOf, so the fields and the
 * searched day agree.
 */
package solar;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import org.shredzone.commons.suncalc.SunTimes;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Sun rise, set and twilight times of a place for the local day of its time.
 */
public final class SunCalculator {

    /** Sets the city's time to timeMs and its D_* date fields to that time in the city's zone. */
    public static void applyTime(CityInfo city, long timeMs) {
        Calendar calendar = Calendar.getInstance(zoneOf(city));
        calendar.setTimeInMillis(timeMs);
        city.localTime = timeMs;
        city.D_YEAR = calendar.get(Calendar.YEAR);
        // Calendar months run 0 to 11, so 1 is added: June is stored as D_MONTH 6.
        city.D_MONTH = calendar.get(Calendar.MONTH) + 1;
        city.D_DAY = calendar.get(Calendar.DAY_OF_MONTH);
        city.D_HOUR = calendar.get(Calendar.HOUR_OF_DAY);
        city.D_MIN = calendar.get(Calendar.MINUTE);
        city.D_SECONDS = calendar.get(Calendar.SECOND);
    }

    /** The sun times of the local day that holds city.localTime. */
    public static SunRiseSetData calculate(CityInfo city) {
        SunRiseSetData data = new SunRiseSetData(city);
        // Each twilight kind sets the sun height that counts as crossing; rise is the morning
        // crossing and set the evening one.
        SunTimes times = compute(city, SunTimes.Twilight.VISUAL);
        data.sunrise = millis(times.getRise());
        data.sunset = millis(times.getSet());
        times = compute(city, SunTimes.Twilight.CIVIL);
        data.civilDawn = millis(times.getRise());
        data.civilDusk = millis(times.getSet());
        // eveningBlueEnd reuses the civil dusk time, the -6 degree crossing, instead of running a
        // search of its own.
        data.eveningBlueEnd = data.civilDusk;
        times = compute(city, SunTimes.Twilight.NAUTICAL);
        data.nauticalDawn = millis(times.getRise());
        data.nauticalDusk = millis(times.getSet());
        times = compute(city, SunTimes.Twilight.GOLDEN_HOUR);
        data.morningGoldenEnd = millis(times.getRise());
        data.eveningGoldenStart = millis(times.getSet());
        times = compute(city, SunTimes.Twilight.BLUE_HOUR);
        data.morningBlueEnd = millis(times.getRise());
        data.eveningBlueStart = millis(times.getSet());
        return data;
    }

    private static SunTimes compute(CityInfo city, SunTimes.Twilight twilight) {
        TimeZone zone = zoneOf(city);
        Calendar day = Calendar.getInstance(zone);
        day.setTimeInMillis(city.localTime);
        // oneDay limits the search to that single day, so when the sun does not reach the height
        // that day the result is null, which millis turns into 0.
        return SunTimes.compute()
                .on(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
                .timezone(zone)
                .at(city.mLatitude, city.mLongitude)
                .twilight(twilight)
                .oneDay()
                .execute();
    }

    private static TimeZone zoneOf(CityInfo city) {
        return city.mTimeZone != null ? city.mTimeZone : TimeZone.getDefault();
    }

    private static long millis(Date date) {
        return date == null ? 0L : date.getTime();
    }
}
