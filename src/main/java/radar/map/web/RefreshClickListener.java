package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

/**
 * Reloads the MSN map page.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final _MsnRadarMapWebView msnMapView;

    public RefreshClickListener(_MsnRadarMapWebView msnMapView) {
        this.msnMapView = msnMapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        msnMapView.reloadPage();
    }
}
