/*
 * Posted task that marks the map view failed (state 2), refreshes its visible parts, then clears
 * the WebView, if any, by loading about:blank.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.webkit.WebView;

public final class BlankPageRunnable implements Runnable {
    public final _GoWeatherMapView mapView;

    public BlankPageRunnable(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void run() {
        mapView.loadingState = 2;
        mapView.updateVisibility();
        WebView webView = mapView.webView;
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
    }
}
