/*
 * Builds one moon-calendar page as 42 MoonDayBean cells and keeps the month-name formatter.
 * moonAge is reused for every cell's phase, and monthFormat takes the default locale when the
 * helper is built.
 */
package app.weather.util;

import com.google.android.gms.internal.play_billing.z_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.moonphase.MoonDayBean;

/**
 * Builds the day cells of the moon calendar's month pages and names its months.
 */
public final class DateFormatHelper {
    /** Six weeks of seven days: enough rows for any month. */
    public static final int CELLS = 42;

    public final z_2 moonAge = new z_2(5);
    /** Month names of the month picker, in the device language. */
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());

    /**
     * The 42 days of the page of the month that holds time, from the first day of the week that
     * holds the 1st; days of the months around it have month -1. Each day is taken at noon and
     * carries its moon phase index (1 new moon .. 8 waning crescent).
     */
    public ArrayList<MoonDayBean> getMonthDays(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Only the month is compared below; the leading and trailing cells come from the adjacent
        // months, so the year is not needed.
        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Taking noon keeps each date stable when days are added across a daylight-saving change,
        // which can shift or skip midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Counts the days back to the week's first day; adding 7 keeps the result non-negative. A
        // month that starts on Wednesday (4) gives 3 with Sunday (1) first and 2 with Monday (2)
        // first.
        int lead = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -lead);
        ArrayList<MoonDayBean> days = new ArrayList<>(CELLS);
        // At most six leading days plus 31 days make 37 cells, so 42 always holds the whole month.
        for (int i = 0; i < CELLS; i++) {
            MoonDayBean bean = new MoonDayBean();
            bean.time = calendar.getTimeInMillis();
            bean.day = calendar.get(Calendar.DAY_OF_MONTH);
            bean.month = calendar.get(Calendar.MONTH) == month ? month : -1;
            bean.moonType = z_2.q(moonAge.l(bean.time, null));
            days.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
