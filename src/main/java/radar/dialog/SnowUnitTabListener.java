/*
 * Stores the selected snow unit by tab index under "setting_snow_unit" and notifies radarListener.
 * Like the rain listener, it leaves dismissPending untouched.
 */
package radar.dialog;

import android.util.Log;

import app.util2.WeatherSettings;

import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.tabs.TabLayout;

public final class SnowUnitTabListener implements TabLayout.OnTabSelectedListener {
    public final RadarSettingsDialog settings;

    public SnowUnitTabListener(RadarSettingsDialog radarSettingsDialog) {
        this.settings = radarSettingsDialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Log.d("DialogRadarSetting", "onTabSelected: " + tab.getPosition());
        // The index is the stored code, so tab order defines which unit each saved value means.
        z_2.D(WeatherSettings.appContext, "setting_snow_unit", tab.getPosition());
        RadarListener listener = this.settings.radarListener;
        if (listener != null) {
            listener.onSettingsChanged();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
