/*
 * Selects layer 1 on the radar view's layer manager when tapped. Taps that isFastClick flags are
 * ignored, and layers 2 and 3 have their own listeners.
 */
package weather.radar.ui;

import android.view.View;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

public final class RadarTabOneListener implements View.OnClickListener {
    public final _RadarWebView radarView;

    public RadarTabOneListener(_RadarWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) {
            return;
        }
        radarView.radarLayers.selectLayer(1);
    }
}
