/*
 * Opens the radar map full screen when clicked. The helper's map view is handed to
 * MapFullScreenFragment through a static weak reference set just before the dialog is shown.
 */
package radar.map.web;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import config.AppConfig;
import alvivel.MapFullScreenFragment;

public final class FullscreenClickListener implements View.OnClickListener {
    public final RadarMapHelper helper;

    public FullscreenClickListener(RadarMapHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        // In the shown code currentLocation is set only when RadarMapHelper.updateData loads a
        // map, so clicks before that are ignored.
        if (null == helper.currentLocation) return;
        FragmentActivity activity = helper.activity;
        if (activity == null) return;
        MapFullScreenFragment.pendingMapView = new WeakReference<>(helper.binding.baseViewRadarMapMapView);
        new MapFullScreenFragment().show(activity.getSupportFragmentManager(), "RadarMapDialogFragment");
    }

}
