/*
 * On a tap that isFastClick does not reject, shows a RadarSourceDialog over the view's activity.
 * The dialog is owned by the view's viewRef and preselects the radar type from readSavedRadar.
 */
package weather.radar.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

public final class RadarSettingsListener implements View.OnClickListener {
    public final _RadarWebView radarView;

    public RadarSettingsListener(_RadarWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RadarSourceDialog dialog = new RadarSourceDialog();
        dialog.owner = radarView.viewRef;
        dialog.selectedType = _RadarWebView.readSavedRadar(radarView);
        // The context must be an AppCompatActivity for this cast; the dialog is added under a
        // fixed tag.
        FragmentManager manager = ((AppCompatActivity) radarView.getContext()).getSupportFragmentManager();
        dialog.show(manager, "_RadarWebViewAlviVel");
    }
}
