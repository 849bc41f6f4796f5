/*
 * Selects the "snow-layout" layer on the map view when clicked, ignoring clicks that
 * AppConfig.isFastClick flags as too quick.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

public final class SnowLayoutClickListener implements View.OnClickListener {

    public final _GoWeatherMapView mapView;

    public SnowLayoutClickListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        _GoWeatherMapView.selectLayer(mapView, "snow-layout");
    }
}
