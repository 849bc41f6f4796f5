/*
 * Two static helpers with no shared state.
 */
package util;

import fenvaro.lib.weather.weather_data.http.WeatherUrls;

import java.util.List;

/**
 * Small helpers of the weather data module: a proxy request made of base, path and query, and the
 * element of a list counted from its end.
 */
public final class ConsentInfoCallback {

    /**
     * Opens base + path + query (path ends with '?'); null when the request fails.
     */
    public static WeatherUrls.ClosingStream request(String base, String path, String query) {
        // Plain concatenation with no separator or encoding: base "B", path "p?" and query "q=1"
        // give "Bp?q=1".
        return WeatherUrls.fetchStream(base + path + query);
    }

    /**
     * The element at position positionFromEnd counted from the end: 1 is the last one.
     */
    public static Object elementFromEnd(int positionFromEnd, List list) {
        // With three elements, 1 gives index 2, the last; 0 or more than the size gives an index
        // out of range, and List.get throws IndexOutOfBoundsException.
        return list.get(list.size() - positionFromEnd);
    }
}
