/*
 * Calls setLayer(2) on the map view held in the card's binding, passing the number as is; a click
 * for which AppConfig.isFastClick() returns true is ignored.
 */
package radarmap;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.WindyRadarMapCard;

/**
 * Switches the card's Windy map to layer 2.
 */
public final class WindyLayerTwoClickListener implements View.OnClickListener {
    public final WindyRadarMapCard card;

    public WindyLayerTwoClickListener(WindyRadarMapCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        card.binding.baseViewRadarMapMapView.setLayer(2);
    }
}
