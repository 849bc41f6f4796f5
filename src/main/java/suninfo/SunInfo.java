package suninfo;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.shredzone.commons.suncalc.SunTimes;

/**
 * The sun's day at one place for SunMovePathView: sunrise, solar noon and sunset of the local day
 * that holds the city's time, whether the sun stays up (polar day) or down (polar night), and the
 * hour of day (0..24) of that time. A missing rise or set is 0.
 */
public final class SunInfo {
    public CityInfo location;
    public long sunriseTime;
    public long noonTime;
    public long sunsetTime;
    public boolean polarDay;
    public boolean polarNight;
    public float currentHour;

    public static SunInfo from(CityInfo city) {
        TimeZone zone = city.mTimeZone == null ? TimeZone.getDefault() : city.mTimeZone;
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(city.localTime);
        SunTimes times = SunTimes.compute()
                .on(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                .timezone(zone)
                .at(city.mLatitude, city.mLongitude)
                .oneDay()
                .execute();
        SunInfo info = new SunInfo();
        info.location = city;
        info.sunriseTime = time(times.getRise());
        info.noonTime = time(times.getNoon());
        info.sunsetTime = time(times.getSet());
        info.polarDay = times.isAlwaysUp();
        info.polarNight = times.isAlwaysDown();
        info.currentHour = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60f;
        return info;
    }

    private static long time(Date date) {
        return date == null ? 0 : date.getTime();
    }
}
