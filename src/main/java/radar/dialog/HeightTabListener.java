package radar.dialog;

import android.util.Log;

import app.util2.WeatherSettings;

import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.tabs.TabLayout;

/**
 * Saves the height from the tab's tab.b field, cast to String, rather than from its index.
 */
public final class HeightTabListener implements TabLayout.d_2 {
    public final RadarSettingsDialog settings;

    public HeightTabListener(RadarSettingsDialog radarSettingsDialog) {
        this.settings = radarSettingsDialog;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        Log.d("DialogRadarSetting", "onTabSelected: " + tab.d);
        // The cast fails when tab.b is not a String, so every height tab must carry string data.
        String height = (String) tab.b;
        z_2.E(WeatherSettings.appContext, "go_height", height);
        RadarListener listener = settings.radarListener;
        if (listener != null) {
            listener.onSettingsChanged();
        }
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }
}
