/*
 * Reloads the radar view's page on a tap, but does nothing when AppConfig.isFastClick flags the
 * tap as fast.
 */
package weather.radar.ui;

import android.view.View;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

public final class RadarReloadListener implements View.OnClickListener {
    public final _RadarWebView radarView;

    public RadarReloadListener(_RadarWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) {
            return;
        }
        radarView.reloadPage();
    }
}
