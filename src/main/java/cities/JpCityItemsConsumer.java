/*
 * Receives the loaded tree root: it stores the root in the picker's rootCity first, then asks the
 * picker to show the root level.
 */
package cities;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import fenvaro.lib.weather.weather_data.PathNode;

/**
 * Hands the loaded prefecture tree to the picker and shows its root level.
 */
public final class JpCityItemsConsumer {
    public final JpCityListSelectView view;

    public JpCityItemsConsumer(JpCityListSelectView view) {
        this.view = view;
    }

    public void accept(PathNode root) {
        view.rootCity = root;
        view.showRootCities();
    }
}
