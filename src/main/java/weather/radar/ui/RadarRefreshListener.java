/*
 * Calls refresh on the radar view for each tap, except taps that AppConfig.isFastClick reports as
 * fast, which return without effect.
 */
package weather.radar.ui;

import android.view.View;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

public final class RadarRefreshListener implements View.OnClickListener {
    public final _RadarWebView radarView;

    public RadarRefreshListener(_RadarWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) {
            return;
        }
        radarView.refresh();
    }
}
