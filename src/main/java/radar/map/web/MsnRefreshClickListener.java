/*
 * Asks the map web view to refresh on click, unless AppConfig.isFastClick reports the click as too
 * quick.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

public final class MsnRefreshClickListener implements View.OnClickListener {

    public final _MsnRadarMapWebView msnMapView;

    public MsnRefreshClickListener(_MsnRadarMapWebView msnMapView) {
        this.msnMapView = msnMapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        msnMapView.refresh();
    }
}
