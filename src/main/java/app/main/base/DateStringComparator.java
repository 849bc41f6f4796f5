/*
 * Sorts the per-date horoscope records that ConstellationHolder.parseHoroscope builds before it
 * parses them.
 */
package app.main.base;

import java.util.Comparator;

/**
 * Orders records of the form "yyyy/MM/dd==..." by year, then month, then day after stripping
 * quotes, e.g. "2024/01/05" gives 20240105.
 */
public final class DateStringComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstEntry = (String) first;
        String secondEntry = (String) second;
        String firstDate = firstEntry.split("==")[0].replace("\"", "");
        String secondDate = secondEntry.split("==")[0].replace("\"", "");
        String[] firstParts = firstDate.split("/");
        String[] secondParts = secondDate.split("/");
        // The sign of the difference of two yyyyMMdd keys gives the order. For example, month 1
        // day 5 against month 12 day 31 of the same year gives 105 − 1231 = −1126, so the first
        // record sorts earlier.
        return Integer.parseInt(firstParts[0]) * 10000 + Integer.parseInt(firstParts[1]) * 100 + Integer.parseInt(firstParts[2])
                - (Integer.parseInt(secondParts[0]) * 10000 + Integer.parseInt(secondParts[1]) * 100 + Integer.parseInt(secondParts[2]));
    }
}
