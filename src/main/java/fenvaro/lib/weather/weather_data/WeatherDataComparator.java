/*
 * Sorts weather data managers so that visible cities come first, then by ascending locationType
 * within the same visibility.
 */
package fenvaro.lib.weather.weather_data;

import java.util.Comparator;

import app.model2.CityData;

public final class WeatherDataComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        WeatherDataManager firstManager = (WeatherDataManager) first;
        WeatherDataManager secondManager = (WeatherDataManager) second;
        CityData cityData = firstManager.settings;
        boolean visible = cityData.visible;
        CityData otherCityData = secondManager.settings;
        // Example: a visible city against a hidden one gives -1. Two visible cities with
        // locationType 2 and 0 give 2, so the type-0 city sorts first.
        return visible != otherCityData.visible ? visible ? -1 : 1 : cityData.locationType - otherCityData.locationType;
    }
}
