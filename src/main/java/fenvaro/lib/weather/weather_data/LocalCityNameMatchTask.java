/*
 * Filters the top-city list for names that contain the keyword, ignoring whitespace and letter
 * case, and returns the matches in list order.
 */
package fenvaro.lib.weather.weather_data;

import app.model2.CityInfo2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LocalCityNameMatchTask implements Callable {
    public final String keyword;

    public LocalCityNameMatchTask(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public Object call() throws Exception {
        final ArrayList<CityInfo2> searchResultList = new ArrayList<>();

        String keyword = this.keyword;
        // A keyword of zero or one character gives an empty list without reading the top cities.
        // The length is checked before whitespace is removed, so " a" still searches for "a".
        if (keyword.length() > 1) {
            ArrayList<CityInfo2> topCities = WeatherDataManager2.CityLookup.getTopCities();
            keyword = keyword.replaceAll("\\s", "").toLowerCase();
            for (int i = 0; i < topCities.size(); i++) {
                CityInfo2 city = topCities.get(i);
                // Both sides lose their spaces and are lower-cased, so "new york" matches "New
                // York" and also "NewYorkville".
                String cityName = city.name.replaceAll("\\s", "").toLowerCase();
                if (cityName.contains(keyword)) {
                    searchResultList.add(city);
                }
            }
        }

        return searchResultList;
    }
}
