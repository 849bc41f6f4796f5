/*
 * Writes the selected tab's position as an int preference, then restyles the holder's map.
 * Unselect and reselect are empty, so tapping the tab already selected neither saves nor restyles.
 */
package app.aqi;

import com.fenvaro.air.ui.AqiMapHolder;
import com.google.android.material.tabs.TabLayout;

import app.airquality.PrefsUtils;

/**
 * Saves the map style picked in the settings dialog (the tab position: auto, light, night, pale)
 * and restyles the map.
 */
public final class HolderTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final AqiMapHolder holder;

    public HolderTabSelectedListener(AqiMapHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The stored value is the tab index itself, under key air_map_style. The write comes
        // before applyMapStyle, so the stored position is already current when the map is
        // restyled.
        PrefsUtils.putInt(holder.getContext(), tab.getPosition(), "air_map_style");
        holder.applyMapStyle();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
