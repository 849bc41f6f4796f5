/*
 * Switches the radar map card's map view to layer 1 on click, ignoring clicks that
 * AppConfig.isFastClick flags as too quick.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.MsnRadarMapCard;

public final class LayerOneClickListener implements View.OnClickListener {
    public final MsnRadarMapCard radarMapView;

    public LayerOneClickListener(MsnRadarMapCard radarMapView) {
        this.radarMapView = radarMapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        radarMapView.binding.baseViewRadarMapMapView.setLayer(1);
    }
}
