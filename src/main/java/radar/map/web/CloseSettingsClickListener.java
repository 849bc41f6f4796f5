/*
 * Holds the map view; on a tap it clears the view's settingsOpen flag and asks the view to update
 * its visibility.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

/**
 * Closes the layer settings panel and brings the button row back.
 */
public final class CloseSettingsClickListener implements View.OnClickListener {
    public final _GoWeatherMapView mapView;

    public CloseSettingsClickListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        // The flag is cleared before updateVisibility is called, so that call already sees
        // settingsOpen as false.
        mapView.settingsOpen = false;
        mapView.updateVisibility();
    }
}
