/*
 * The base every smart tip extends: subclasses implement matches and the describing getters. Two
 * static helpers serve their matching code, one taking the latest entries of a list and one
 * finding the first entry that fits.
 */
package app.alert.item;

import java.util.ArrayList;
import java.util.List;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import kotlin.jvm.functions.Function1;

/**
 * A smart tip: a weather condition found in a city's coming hours and days. matches looks for it
 * and sets time to when it starts; getKind is the tip's type (the item code of its alert),
 * getCategories the ids of the actions it offers, getRemindRes the heading and getTitle the text.
 */
public abstract class AlertCategory {
    public long time;

    public abstract boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily);

    public abstract List<Integer> getCategories();

    public abstract String getTitle();

    public abstract int getRemindRes();

    public abstract int getKind();

    /** The last count entries of list (all of them when it is shorter), as a view. */
    public static <T> List<T> tail(int count, List<T> list) {
        // Example: with size 10 and count 3 this gives entries 7 to 9, and count 20 gives all 10.
        // The view follows list, so changing list's size afterwards makes the view unusable.
        return list.subList(Math.max(0, list.size() - count), list.size());
    }

    /** Index of the first entry the predicate answers true for, or -1. */
    public static int indexOfFirst(List<?> list, Function1 predicate) {
        for (int i = 0; i < list.size(); i++) {
            // Comparing with Boolean.TRUE treats a null or non-Boolean result as false.
            if (Boolean.TRUE.equals(predicate.invoke(list.get(i)))) {
                return i;
            }
        }
        return -1;
    }
}
