/*
 * A click listener that asks the map view it was built with to load its map again, doing nothing
 * further itself.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

/**
 * Retries loading the map page after a failed load.
 */
public final class RefreshClickListener2 implements View.OnClickListener {
    public final _GoWeatherMapView mapView;

    public RefreshClickListener2(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(View v) {
        // When AppConfig.isFastClick() returns true the click is dropped and loadMap is not
        // called.
        if (AppConfig.isFastClick()) return;
        mapView.loadMap();
    }
}
