/*
 * Stores the selected pressure unit under "setting_pressure_unit", notifies radarListener, and
 * marks the settings dialog with dismissPending.
 */
package radar.dialog;

import android.util.Log;

import app.util2.WeatherSettings;

import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.tabs.TabLayout;

/**
 * Saves the pressure unit by tab index; the log line prints tab.getText() while the stored value comes
 * from tab.getPosition().
 */
public final class PressureUnitTabListener implements TabLayout.OnTabSelectedListener {
    public final RadarSettingsDialog settings;

    public PressureUnitTabListener(RadarSettingsDialog radarSettingsDialog) {
        this.settings = radarSettingsDialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Log.d("DialogRadarSetting", "onTabSelected: " + tab.getText());
        RadarSettingsDialog radarSettingsDialog = this.settings;
        // The tab index is the stored unit code, so reordering tabs changes what existing saved
        // values mean.
        z_2.D(WeatherSettings.appContext, "setting_pressure_unit", tab.getPosition());
        RadarListener listener = radarSettingsDialog.radarListener;
        if (listener != null) {
            listener.onSettingsChanged();
        }
        // Raised on every selection, after the listener has been told of the change.
        radarSettingsDialog.dismissPending = true;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
