/*
 * Highlights the radar card's layer button that matches the layer id reported by the map view. Id
 * 1 lights the temp button, 2 the rain button and 3 the wind button, and any other id leaves all
 * three dark. It writes straight into the owning MsnRadarMapCard's binding, so it only works once
 * that card has inflated its layout.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import weather.radar.R;

public final class MsnLayerButtonsUpdater implements _MsnRadarMapWebView.OnLayerChangedListener {
    /**
     * Card whose binding holds the temp, rain and wind buttons; it is set once in the constructor
     * and read on every callback.
     */
    public final MsnRadarMapCard owner;

    public MsnLayerButtonsUpdater(MsnRadarMapCard owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayerChanged(int layerId) {
        // Every case sets all three buttons, so no highlight from an earlier layer is left behind.
        // Exactly one button gets the light _base_radar_settings_item_bg and the other two get the
        // _dark variant; for example, id 2 makes rain light and temp and wind dark.
        switch (layerId) {
            case 1:
                owner.binding.baseRadarMapBtnTemp.setBackgroundResource(R.drawable._base_radar_settings_item_bg);
                owner.binding.baseRadarMapBtnRain.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
                owner.binding.baseRadarMapBtnWind.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
                break;
            case 2:
                owner.binding.baseRadarMapBtnTemp.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
                owner.binding.baseRadarMapBtnRain.setBackgroundResource(R.drawable._base_radar_settings_item_bg);
                owner.binding.baseRadarMapBtnWind.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
                break;
            case 3:
                owner.binding.baseRadarMapBtnTemp.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
                owner.binding.baseRadarMapBtnRain.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
                owner.binding.baseRadarMapBtnWind.setBackgroundResource(R.drawable._base_radar_settings_item_bg);
                break;
            // Any id outside 1 to 3, such as 0, dims all three buttons, so no layer looks
            // selected.
            default:
                owner.binding.baseRadarMapBtnTemp.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
                owner.binding.baseRadarMapBtnRain.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
                owner.binding.baseRadarMapBtnWind.setBackgroundResource(R.drawable._base_radar_settings_item_bg_dark);
        }
    }
}
