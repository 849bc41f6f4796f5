/*
 * Holds the data for one moon calendar day, read by MoonCalendarViews.bindMoonDay; note that
 * toString labels it MonthDayBean.
 */
package app.moonphase;

public final class MoonDayBean {
    public int month;
    public int day;
    public int moonType;
    public long time;

    @Override
    public final String toString() {
        return "MonthDayBean{"
                + "month=" + month
                + ", day=" + day
                + ", moonType=" + moonType
                + ", time=" + time
                + "}";
    }
}
