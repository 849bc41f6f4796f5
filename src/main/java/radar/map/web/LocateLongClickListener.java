/*
 * Takes the URL from the map view's web view, if there is one, and opens it with a VIEW intent
 * through the view's context.
 */
package radar.map.web;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

/**
 * A long press on the locate button opens the page shown in the map in an outside viewer; it is
 * not consumed while no page is loaded.
 */
public final class LocateLongClickListener implements View.OnLongClickListener {
    public final _GoWeatherMapView mapView;

    public LocateLongClickListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onLongClick(View v) {
        // A web view not yet created and an empty URL both lead to false, so the long press counts
        // as not handled.
        String url = mapView.webView == null ? null : mapView.webView.getUrl();
        if (TextUtils.isEmpty(url)) return false;
        mapView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
