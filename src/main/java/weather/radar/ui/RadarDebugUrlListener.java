/*
 * On a tap that isFastClick does not reject, opens the text of the radar view's debug URL label as
 * a VIEW intent from the view's context.
 */
package weather.radar.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

public final class RadarDebugUrlListener implements View.OnClickListener {
    public final _RadarWebView radarView;

    public RadarDebugUrlListener(_RadarWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) {
            return;
        }
        // If no activity handles the URI, startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(radarView.binding.baseRadarMapTvDebugUrl.getText().toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        radarView.getContext().startActivity(intent);
    }
}
