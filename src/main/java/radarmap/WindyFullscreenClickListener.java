/*
 * A thin click listener: after the AppConfig.isFastClick() guard, it calls refresh on the radar
 * view it was built with and does nothing else.
 */
package radarmap;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

/**
 * Runs the layer-collecting page script again until onShow gives the button its fullscreen action.
 */
public final class WindyFullscreenClickListener implements View.OnClickListener {
    public final _WindyRadarMapWebView radarView;

    public WindyFullscreenClickListener(_WindyRadarMapWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        radarView.refresh();
    }
}
