/*
 * Time helpers for weather display: a duration formatter, a same-day check in a given zone and a
 * day-or-night classifier. getDayNightState uses toLocalHourMillis to reduce sunrise, sunset and
 * now to a time of day in the city's zone. When data is missing it falls back to
 * getTimeOfDayPeriod, which uses the device clock. Both methods share the one static calendar.
 */
package app.util2;

import app.model2.CityData;
import app.model2.DailyForecasts;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtils {

    public static final Calendar calendar = Calendar.getInstance();

    public TimeUtils() {
    }

    /**
     * Example: 90061000 ms gives "1 day 1 hrs 1 mins", and exactly 3600000 ms gives "1 hrs 0 mins".
     */
    public static String formatDurationMillis(long ms) {
        // Seconds are dropped, and the day part appears only from one day up; 59999 ms or any
        // negative value gives "0 hrs 0 mins".
        StringBuilder builder = new StringBuilder();
        if (ms >= 86400000L) {
            builder.append(ms / 86400000L).append(" day ");
            ms %= 86400000L;
        }

        if (ms >= 3600000L) {
            builder.append(ms / 3600000L).append(" hrs ");
            ms %= 3600000L;
        } else {
            builder.append("0 hrs ");
        }

        if (ms >= 60000L) {
            builder.append(ms / 60000L).append(" mins");
        } else {
            builder.append("0 mins");
        }

        return builder.toString();
    }

    public static long toLocalHourMillis(Calendar calendar, long timeMs, TimeZone timeZone) {
        calendar.setTimeZone(timeZone);
        calendar.setTimeInMillis(timeMs);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // After clear() only hour and minute are set, so the result is that time of day on the
        // calendar's epoch date in timeZone; in UTC, 06:30 gives 23400000.
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        return calendar.getTimeInMillis();
    }

    public static int getTimeOfDayPeriod() {
        // Shares the static calendar, which getDayNightState leaves in the city's zone, so the
        // default zone is set back first. The calendar is not thread-safe.
        calendar.clear();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Hours 5 to 6 give 1, 7 to 16 give 0, 17 to 18 give 2 and all others give 3; for example
        // 18:40 gives 2.
        if (hour >= 5 && hour < 7) {
            return 1;
        } else if (hour >= 7 && hour < 17) {
            return 0;
        } else {
            return hour >= 17 && hour < 19 ? 2 : 3;
        }
    }

    public static int getDayNightState(CityData cityData, DailyForecasts todayForecast) {
        try {
            if (todayForecast == null) {
                return getTimeOfDayPeriod();
            }

            long sunset = todayForecast.sunset;
            long sunrise = todayForecast.sunrise;

            TimeZone timeZone = cityData.timeZone;
            if (timeZone == null) {
                return getTimeOfDayPeriod();
            }
            Calendar calendar = TimeUtils.calendar;
            if (sunrise == 0L || sunset == 0L) {
                return getTimeOfDayPeriod();
            }

            long sunriseMillis = toLocalHourMillis(calendar, sunrise, timeZone);
            long sunsetMillis = toLocalHourMillis(calendar, sunset, timeZone);
            long currentMillis = toLocalHourMillis(calendar, System.currentTimeMillis(), timeZone);
            long sunriseDivisor = sunriseMillis - 3600000L;

            // When sunriseMillis is exactly one hour the divisor would be zero and % would throw,
            // so 1 is used.
            if (sunriseDivisor == 0L) {
                sunriseDivisor = 1L;
            }

            // Java's % takes the sign of the dividend, so remainder is negative only when
            // currentMillis is negative and not a multiple of the divisor.
            long remainder = currentMillis % sunriseDivisor;
            // In UTC with sunrise 06:00 and sunset 18:00: at 05:00 this branch compares the real
            // clock with the sunrise timestamp, at 10:00 the next check gives 0, and at 19:00 the
            // sunset check gives 3.
            if (remainder >= 0L && currentMillis <= sunriseMillis + 7200000L) {
                return (System.currentTimeMillis() >= sunrise) ? 0 : 3;
            }

            if (currentMillis > sunriseMillis + 7200000L && currentMillis < sunsetMillis - 1.8E06) {
                return 0;
            }
            if (currentMillis >= sunsetMillis) {
                return 3;
            }
            if (currentMillis <= sunsetMillis + 1.8E06 && remainder >= 0L) {
                return 0;
            }
            if (currentMillis >= sunriseMillis) {
                return 0;
            }
            return 3;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean isSameDay(long targetTimeMs, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setTimeZone(timeZone);
        String today = format.format(new Date());
        // Both dates are formatted as yyyy-MM-dd in timeZone, so the check follows the calendar
        // day in that zone, not on the device.
        String targetDay = format.format(Long.valueOf(targetTimeMs));
        return today.equals(targetDay);
    }
}
