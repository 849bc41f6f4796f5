/*
 * On a click, takes whatever text the radar view's debug URL label holds at that moment, parses it
 * with Uri.parse and starts an ACTION_VIEW activity for it from the view's context.
 */
package radarmap;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

/**
 * Opens the shown debug URL of the Windy page in an outside viewer.
 */
public final class WindyDebugUrlClickListener implements View.OnClickListener {
    public final _WindyRadarMapWebView radarView;

    public WindyDebugUrlClickListener(_WindyRadarMapWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        // The label is read at click time, so the Uri is built from whatever text was last set on
        // it.
        Uri uri = Uri.parse(radarView.binding.baseRadarMapTvDebugUrl.getText().toString());
        radarView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
