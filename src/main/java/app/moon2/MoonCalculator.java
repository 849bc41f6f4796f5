/*
 * Computes moon data for a city and turns it into display rows. applyLocalTime writes a timestamp
 * into the city's localTime and local date fields, and buildMoonItems then reads those fields.
 * suncalc supplies the rise and set times, which are retried over a wider search or estimated 12
 * hours apart when only one is found. It also supplies distance, altitude, azimuth and lit
 * fraction, while pool gives the age and phase. Results go into public fields and into items as
 * title/value rows.
 */
package app.moon2;

import android.annotation.SuppressLint;
import android.content.Context;

import app.moon.MoonInfoItem;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.google.android.gms.internal.play_billing.z_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonPosition;
import org.shredzone.commons.suncalc.MoonTimes;

import weather.radar.R;

/**
 * 月相、月出月落等天文计算工具。
 */
public final class MoonCalculator {

    public final z_2 pool = new z_2(5);
    public final ArrayList items = new ArrayList<MoonInfoItem>();

    /**
     * Epoch millis of the moon times. 0 means no event was found, and one of the two may be a
     * 12-hour estimate taken from the other.
     */
    public long moonriseTime;
    public long moonsetTime;
    public int moonPhase;
    public int moonAge;
    /**
     * Taken from the one-day search only; the wider retry below does not update them.
     */
    public boolean alwaysUp;
    public boolean alwaysDown;

    /**
     * 把给定的 {@code UTC 毫秒戳} 应用到 {@code city 的 D_YEAR/D_MONTH/...}。
     */
    public static void applyLocalTime(CityInfo city, long timeMs) {
        // Calendar.getInstance starts in the device time zone, which is replaced only when the
        // city has one, so a null mTimeZone leaves the D_* fields in device time.
        Calendar localCalendar = Calendar.getInstance();
        if (city.mTimeZone != null) {
            localCalendar.setTimeZone(city.mTimeZone);
        }
        localCalendar.setTimeInMillis(timeMs);
        city.localTime = timeMs;
        city.D_YEAR = localCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 stores 1 to 12, the month form that
        // buildMoonItems passes to the suncalc builders.
        city.D_MONTH = localCalendar.get(Calendar.MONTH) + 1;
        city.D_DAY = localCalendar.get(Calendar.DAY_OF_MONTH);
        city.D_HOUR = localCalendar.get(Calendar.HOUR_OF_DAY);
        city.D_MIN = localCalendar.get(Calendar.MINUTE);
    }

    public final void addItem(String title, String value) {
        MoonInfoItem item = new MoonInfoItem();
        item.title = title;
        item.value = value;
        items.add(item);
    }

    /**
     * Reads the city's D_* fields and localTime, so applyLocalTime must have run for the wanted
     * instant first. The rows are added in a fixed order: age, distance, altitude, azimuth, then
     * luminance.
     */
    @SuppressLint("NewApi")
    public final void buildMoonItems(Context context, CityInfo city) {
        items.clear();
        long currentTime = city.localTime;

        MoonTimes.Parameters moonTimesBuilder = MoonTimes.compute();
        // The moon-time search starts at the city's local date and time in its time zone and,
        // through oneDay, looks only one day ahead.
        moonTimesBuilder.at(city.mLatitude, city.mLongitude);
        MoonTimes.Parameters calculator = moonTimesBuilder.on(city.D_YEAR, city.D_MONTH, city.D_DAY,
                city.D_HOUR, city.D_MIN, 1).timezone(city.mTimeZone).oneDay();

        MoonTimes moonResult = calculator.execute();

        Date tempRise = moonResult.getRise();
        Date mrise = null;
        if (tempRise != null) {
            Date time = tempRise;
            mrise = new Date(time.getTime());
        }
        alwaysUp = moonResult.isAlwaysUp();
        alwaysDown = moonResult.isAlwaysDown();

        if (mrise != null) {
            moonriseTime = mrise.getTime();
        } else {
            moonriseTime = 0;
        }

        Date tempSet = moonResult.getSet();
        Date mset = null;
        if (tempSet != null) {
            Date time = tempSet;
            mset = new Date(time.getTime());
        }
        if (mset != null) {
            moonsetTime = mset.getTime();
        } else {
            moonsetTime = 0;
        }

        // 只得到月出或月落之一时，扩大范围重新计算；仍缺失则按相隔 12 小时估算
        if (moonriseTime + moonsetTime != 0 && (moonriseTime == 0 || moonsetTime == 0)) {
            calculator.fullCycle();
            moonResult = calculator.execute();

            // Only one value is 0 here: the sum test skips the case where both are missing, which
            // leaves both 0, and the second test skips the case where both are found. A positive
            // rise therefore means the set is the one missing.
            if (moonriseTime > 0) {
                Date time = moonResult.getSet();
                tempSet = null;
                if (time != null) {
                    tempSet = new Date(time.getTime());
                }
                if (tempSet != null) {
                    Date time2 = moonResult.getSet();
                    mset = null;
                    if (time2 != null) {
                        mset = new Date(time2.getTime());
                    }
                    moonsetTime = mset.getTime();
                } else {
                    // Fallback estimate: a rise at 20:00 with still no set gives a set at 08:00
                    // the next day; the branch below mirrors this for a missing rise.
                    moonsetTime = moonriseTime + TimeUnit.HOURS.toMillis(12);
                }
            } else {
                Date time3 = moonResult.getRise();
                tempRise = null;
                if (time3 != null) {
                    tempRise = new Date(time3.getTime());
                }
                if (tempRise != null) {
                    Date time4 = moonResult.getRise();
                    mrise = null;
                    if (time4 != null) {
                        mrise = new Date(time4.getTime());
                    }
                    moonriseTime = mrise.getTime();
                } else {
                    moonriseTime = moonsetTime - TimeUnit.HOURS.toMillis(12);
                }
            }
        }

        // The age comes from pool using the city's localTime and time zone rather than from the
        // suncalc results, and moonPhase is derived from that age alone.
        long value = z_2.d(city.localTime, city.mTimeZone);
        moonAge = pool.l(value, city.mTimeZone);
        moonPhase = z_2.q(moonAge);

        addItem(context.getString(R.string.co_moon_Moonage), moonAge + " Day");

        MoonPosition.Parameters positionBuilder = MoonPosition.compute();
        // The position uses the same local minute with seconds 0, and sameLocationAs copies the
        // latitude and longitude already set on calculator.
        positionBuilder.on(city.D_YEAR, city.D_MONTH, city.D_DAY, city.D_HOUR, city.D_MIN, 0);
        MoonPosition.Parameters positionExecutable = positionBuilder.timezone(city.mTimeZone).sameLocationAs(calculator);
        MoonPosition nowResult = positionExecutable.execute();

        // Formats to one decimal in the default locale. A distance of 384399.87 becomes 384399.9
        // KM, or 384399,9 KM where a comma is the decimal mark.
        addItem(context.getString(R.string.co_moon_Distance),
                String.format(Locale.getDefault(), "%.01f", nowResult.getDistance()) + " KM");

        addItem(context.getString(R.string.co_moon_VerticalAngle),
                String.format(Locale.getDefault(), "%.01f", nowResult.getAltitude()) + "\u00b0");

        addItem(context.getString(R.string.co_moon_AzimuthAngle),
                String.format(Locale.getDefault(), "%.01f", nowResult.getAzimuth()) + "\u00b0");

        MoonIllumination.Parameters args = MoonIllumination.compute();
        {
            // The illumination request gets a clone of the position request's calendar, so it
            // cannot shift it; sameTimeAs throws IllegalArgumentException("Cannot read the
            // TimeParameter") when it cannot read that calendar.
            args.sameTimeAs(positionExecutable);
            args.timezone(city.mTimeZone);
            MoonIllumination illuminationResult = args.execute();

            // value is reused here to hold the lit fraction as a rounded percent, e.g. 0.634 gives
            // 63.
            value = Math.round(illuminationResult.getFraction() * 100.0);
            // The percent is then adjusted by age. Age 1 forces 0 and age 15 forces 100. Otherwise
            // a value under 1 becomes 1, and a value of 97 or more becomes 100 minus the distance
            // from age 15, so age 14 at 98 shows 99 and age 17 at 97 shows 98.
            if (moonAge != 1) {
                if (moonAge == 15) {
                    value = 100;
                } else if (value < 1) {
                    value = 1;
                } else if (value >= 97) {
                    value = 100 - Math.abs(15 - moonAge);
                }
            } else {
                value = 0;
            }
            addItem(context.getString(R.string.co_moon_Luminance), value + "%");
        }
    }
}
