/*
 * Calls the page's zoom_in() script in the map's web view on click. The map's WebView must exist,
 * which holds between the helper lifecycle's onCreate and onDestroy.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

public final class ZoomInClickListener implements View.OnClickListener {
    public final _GoWeatherMapView mapView;

    public ZoomInClickListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        mapView.webView.loadUrl("javascript:zoom_in()");
    }
}
