package radar.dialog;

import android.util.Log;

import app.util2.WeatherSettings;

import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.tabs.TabLayout;

/**
 * Saves the height from the tab text, cast to String, rather than from its index.
 */
public final class HeightTabListener implements TabLayout.OnTabSelectedListener {
    public final RadarSettingsDialog settings;

    public HeightTabListener(RadarSettingsDialog radarSettingsDialog) {
        this.settings = radarSettingsDialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Log.d("DialogRadarSetting", "onTabSelected: " + tab.getPosition());
        // The cast fails when tab.getText() is not a String, so every height tab must carry string data.
        String height = (String) tab.getText();
        z_2.E(WeatherSettings.appContext, "go_height", height);
        RadarListener listener = settings.radarListener;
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
