/*
 * Persists the chosen radar layer and restyles the layer tabs. A selection stores the layer name
 * under "go_layer", sets the title to the radar label with the layer's title in parentheses, and
 * tints the selected icon white. It then notifies radarListener. An unselection tints that tab's
 * icon black.
 */
package radar.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.util2.WeatherSettings;

import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.tabs.TabLayout;

import weather.radar.R;

public final class LayerTabListener implements TabLayout.OnTabSelectedListener {
    public final RadarSettingsDialog settings;

    public LayerTabListener(RadarSettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab selected) {
        RadarSettingsDialog settings = this.settings;
        // The same index picks both the stored name and the title resource, so tab order must
        // match WeatherSettings' index mapping.
        int position = selected.getPosition();
        String layerName = WeatherSettings.layoutNameForIndex(position);
        Context context = WeatherSettings.appContext;
        z_2.E(context, "go_layer", layerName);
        StringBuilder sb = new StringBuilder();
        sb.append(settings.getString(R.string.Accu_Radar));
        sb.append(" (");
        sb.append(settings.getString(WeatherSettings.layoutTitleRes(position)));
        sb.append(")");
        String title = sb.toString();
        settings.binding.layerTitle.setText(title);

        // The tab is looked up in the dialog's layerTabLayout by position, so this listener only
        // works when attached to that layout.
        TabLayout.Tab tab = settings.binding.layerTabLayout.getTabAt(position);
        if (tab != null) {
            Drawable drawable = tab.getIcon();
            if (drawable != null) {
                // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                drawable.setTint(-1);
            }
        }
        RadarListener listener = settings.radarListener;
        if (listener != null) {
            listener.onLayerChanged();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab unselected) {
        TabLayout.Tab tab = this.settings.binding.layerTabLayout.getTabAt(unselected.getPosition());
        if (tab != null) {
            Drawable drawable = tab.getIcon();
            if (drawable != null) {
                // -16777216 is 0xFF000000, opaque black.
                drawable.setTint(-16777216);
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
