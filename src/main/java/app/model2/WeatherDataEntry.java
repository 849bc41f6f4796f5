/*
 * Pairs a source key with whatever that source returned and reads forecasts out of it when the
 * value is a Pair2 of lists. Both list readers follow one pattern. They return an empty list for
 * any other value shape, skip expired items and stop once limit items are taken.
 * getHourlyForecasts is getHourlies with a limit of one.
 */
package app.model2;

import java.util.ArrayList;

import app.pool.Pair2;

/**
 * The data one source returned, under the source's key; for forecasts the value is a Pair2 of
 * the hourly and the daily list.
 */
public final class WeatherDataEntry<T> {
    public final int key;
    public final T value;

    public WeatherDataEntry(int key, T value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The hourly forecasts that are not expired, at most limit of them (0 means all).
     */
    public ArrayList<HourlyForecasts> getHourlies(int limit) {
        final ArrayList<HourlyForecasts> result = new ArrayList<>();
        // A value that is not a Pair2 with a list in first gives an empty list instead of an
        // exception, so callers need no type check.
        if (!(value instanceof Pair2) || !(((Pair2<?, ?>) value).first instanceof ArrayList)) return result;
        for (Object item : (ArrayList<?>) ((Pair2<?, ?>) value).first) {
            // Items are cast without a check; a list holding anything other than HourlyForecasts
            // throws ClassCastException.
            final HourlyForecasts hourly = (HourlyForecasts) item;
            if (hourly.isExpired()) continue;
            result.add(hourly);
            // The check comes after adding, so limit 0 or a negative limit never matches and every
            // fresh item is returned; limit 2 over [expired, a, b, c] gives [a, b].
            if (result.size() == limit) break;
        }
        return result;
    }

    /**
     * The daily forecasts that are not expired, at most limit of them (0 means all).
     */
    public ArrayList<DailyForecasts> getDailyForecasts(int limit) {
        final ArrayList<DailyForecasts> result = new ArrayList<>();
        if (!(value instanceof Pair2) || !(((Pair2<?, ?>) value).second instanceof ArrayList)) return result;
        for (Object item : (ArrayList<?>) ((Pair2<?, ?>) value).second) {
            final DailyForecasts daily = (DailyForecasts) item;
            if (daily.isExpired()) continue;
            result.add(daily);
            if (result.size() == limit) break;
        }
        return result;
    }

    /**
     * The first hourly forecast that is not expired, or null.
     */
    public HourlyForecasts getHourlyForecasts() {
        // Limit 1 stops at the first fresh entry instead of filtering the whole list.
        final ArrayList<HourlyForecasts> hourlies = getHourlies(1);
        return hourlies.isEmpty() ? null : hourlies.get(0);
    }
}
