/*
 * Wraps the tree load in a Callable: call returns the result of CityLookup.loadJapanCities
 * unchanged, on whichever thread invokes it.
 */
package cities;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import java.util.concurrent.Callable;

import fenvaro.lib.weather.weather_data.PathNode;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

/**
 * Loads the Japanese prefecture tree for the picker (null outside the Japanese locale).
 */
public final class JpCityLoader implements Callable<PathNode> {
    public final JpCityListSelectView view;

    public JpCityLoader(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public PathNode call() {
        return WeatherDataManager2.CityLookup.loadJapanCities();
    }
}
