/*
 * A tap passes the held map view and the layer key to the static selectLayer; taps while
 * isFastClick is true change nothing.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

/**
 * Switches the map to the "clouds-layout" layer.
 */
public final class CloudTypeClickListener implements View.OnClickListener {
    public final _GoWeatherMapView mapView;

    public CloudTypeClickListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        _GoWeatherMapView.selectLayer(mapView, "clouds-layout");
    }
}
