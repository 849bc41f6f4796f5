package radar.dialog;

import app.util2.WeatherSettings;

import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.tabs.TabLayout;

/**
 * Saves whether 24-hour time is chosen, notifies radarListener, and then sets dismissPending on
 * the settings dialog.
 */
public final class TimeFormatTabListener implements TabLayout.OnTabSelectedListener {
    public final RadarSettingsDialog settings;

    public TimeFormatTabListener(RadarSettingsDialog radarSettingsDialog) {
        this.settings = radarSettingsDialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RadarSettingsDialog radarSettingsDialog = this.settings;
        // Only position 1 stores true; position 0 or any other tab stores false, so the 24-hour
        // tab must sit second.
        z_2.F(WeatherSettings.appContext, "SETTING_TIME_FORMAT_24", tab.getPosition() == 1);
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
