/*
 * On a click, sets the map view's settingsOpen flag to true and then calls its updateVisibility
 * method, in that order; a click for which AppConfig.isFastClick() returns true changes nothing.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

/**
 * Opens the layer settings panel in place of the button row.
 */
public final class TypeButtonClickListener implements View.OnClickListener {
    public final _GoWeatherMapView mapView;

    public TypeButtonClickListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        mapView.settingsOpen = true;
        mapView.updateVisibility();
    }
}
