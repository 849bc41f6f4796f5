/*
 * A tap calls loadMap on the held map view unless isFastClick is true; nothing else is changed
 * here.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

/**
 * Loads the map page again, centred on the city's coordinates.
 */
public final class LocateClickListener implements View.OnClickListener {
    public final _GoWeatherMapView mapView;

    public LocateClickListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        mapView.loadMap();
    }
}
