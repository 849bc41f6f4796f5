/*
 * On a tap, reads the URL text from the binding's debug text view and starts a VIEW intent for it
 * with the map view's context.
 */
package radar.map.web;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

/**
 * Opens the shown debug URL of the MSN map in an outside viewer.
 */
public final class DebugUrlClickListener implements View.OnClickListener {
    public final _MsnRadarMapWebView msnMapView;

    public DebugUrlClickListener(_MsnRadarMapWebView msnMapView) {
        this.msnMapView = msnMapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        // The text is read on each tap, so it follows whatever MapWebViewClient last wrote there
        // when a page started.
        Uri uri = Uri.parse(msnMapView.binding.baseRadarMapTvDebugUrl.getText().toString());
        msnMapView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
