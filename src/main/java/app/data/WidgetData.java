/*
 * Holds one city's data. The lists start empty and cityData is null until set. firstOf copies the
 * tail of a list.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import app.model2.AlertInfo;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;

/**
 * One city's data as a widget or the weather notification draws it: the city, its hourly and
 * daily forecasts, and the alerts to show (at most one, picked by the application).
 */
public final class WidgetData {
    public CityData cityData;
    public List<HourlyForecasts> hourlyForecasts = new ArrayList<>();
    public List<DailyForecasts> dailyForecasts = new ArrayList<>();
    public List<AlertInfo> alerts = new ArrayList<>();

    /** A copy of the entries from index from on; empty for a null list or an index past its end. */
    public static <T> ArrayList<T> firstOf(int from, List<T> list) {
        ArrayList<T> copy = new ArrayList<>();
        // Example: from 2 on a five-item list copies items 2 to 4. A negative from is clamped to 0
        // and copies the whole list. The result is a new list, so changing it leaves the source
        // alone.
        if (list != null && from < list.size()) {
            copy.addAll(list.subList(Math.max(from, 0), list.size()));
        }
        return copy;
    }
}
