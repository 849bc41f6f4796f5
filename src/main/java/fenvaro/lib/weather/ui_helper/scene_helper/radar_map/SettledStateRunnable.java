/*
 * Posted task that marks the map view loaded (state 3) and refreshes which controls are shown.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

public final class SettledStateRunnable implements Runnable {
    public final _GoWeatherMapView mapView;

    public SettledStateRunnable(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void run() {
        mapView.loadingState = 3;
        mapView.updateVisibility();
    }
}
