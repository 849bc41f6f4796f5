/*
 * Stores the selected temperature unit by tab index under "setting_temperature_unit", notifies
 * radarListener, and then sets dismissPending on the settings dialog.
 */
package radar.dialog;

import android.util.Log;

import app.util2.WeatherSettings;

import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.tabs.TabLayout;

public final class TemperatureUnitTabListener implements TabLayout.OnTabSelectedListener {
    public final RadarSettingsDialog settings;

    public TemperatureUnitTabListener(RadarSettingsDialog radarSettingsDialog) {
        this.settings = radarSettingsDialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Log.d("DialogRadarSetting", "onTabSelected: " + tab.getPosition());
        RadarSettingsDialog radarSettingsDialog = this.settings;
        // Tab position 0, 1 and so on is saved as is, so tab order fixes the meaning of each
        // stored code.
        z_2.D(WeatherSettings.appContext, "setting_temperature_unit", tab.getPosition());
        RadarListener listener = radarSettingsDialog.radarListener;
        if (listener != null) {
            listener.onSettingsChanged();
        }
        radarSettingsDialog.dismissPending = true;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
