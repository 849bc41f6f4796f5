/*
 * Holds twelve shared TimeSpan entries, added once at class load. Each starts where the previous
 * one ends, and the first starts where the last ends, so only the first, from day 29 to day 2,
 * wraps.
 */
package app.zodiac;

import java.util.ArrayList;

public final class ConstellationTable {

    public static final ArrayList<TimeSpan> TIME_SPANS = new ArrayList<>();

    static {
        TIME_SPANS.clear();
        TIME_SPANS.add(new TimeSpan(29, 18, 2, 17));
        TIME_SPANS.add(new TimeSpan(2, 17, 5, 4));
        TIME_SPANS.add(new TimeSpan(5, 4, 7, 15));
        TIME_SPANS.add(new TimeSpan(7, 15, 10, 2));
        TIME_SPANS.add(new TimeSpan(10, 2, 12, 13));
        TIME_SPANS.add(new TimeSpan(12, 13, 15, 0));
        TIME_SPANS.add(new TimeSpan(15, 0, 17, 11));
        TIME_SPANS.add(new TimeSpan(17, 11, 19, 22));
        TIME_SPANS.add(new TimeSpan(19, 22, 22, 9));
        TIME_SPANS.add(new TimeSpan(22, 9, 24, 20));
        TIME_SPANS.add(new TimeSpan(24, 20, 27, 7));
        TIME_SPANS.add(new TimeSpan(27, 7, 29, 18));
    }
}
