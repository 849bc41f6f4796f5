/*
 * Posted task that calls loadMap; the view reposts it as its 15-second reload timer.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

public final class LoadMapRunnable implements Runnable {
    public final _GoWeatherMapView mapView;

    public LoadMapRunnable(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void run() {
        mapView.loadMap();
    }
}
