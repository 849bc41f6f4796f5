/*
 * A click listener that calls loadMenuUrl on the radar view it holds, unless
 * AppConfig.isFastClick() returns true, in which case nothing happens at all.
 */
package radarmap;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

/**
 * Loads the Windy page again centred on the city.
 */
public final class WindyLocateClickListener implements View.OnClickListener {
    public final _WindyRadarMapWebView radarView;

    public WindyLocateClickListener(_WindyRadarMapWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        radarView.loadMenuUrl();
    }
}
