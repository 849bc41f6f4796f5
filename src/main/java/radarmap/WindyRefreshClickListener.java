/*
 * A click listener that calls reloadPage on the radar view it holds, unless
 * AppConfig.isFastClick() returns true, in which case the click is ignored.
 */
package radarmap;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

/**
 * Reloads the Windy page.
 */
public final class WindyRefreshClickListener implements View.OnClickListener {
    public final _WindyRadarMapWebView radarView;

    public WindyRefreshClickListener(_WindyRadarMapWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        radarView.reloadPage();
    }
}
