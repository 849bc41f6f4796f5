/*
 * On click, builds a LayerSelector dialog from the map view's layers, sorted by index, with the
 * current layer marked and the view's layer listener attached, then shows it.
 */
package radar.map.web;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

import java.util.Collections;

import weather.radar.ui.LayerSelector;

public final class MsnLayerDialogClickListener implements View.OnClickListener {

    public final _MsnRadarMapWebView msnMapView;

    public MsnLayerDialogClickListener(_MsnRadarMapWebView msnMapView) {
        this.msnMapView = msnMapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        LayerSelector selector = new LayerSelector();
        // Sorting and copying happen under the list's own lock so that other code synchronizing on
        // the same list cannot change it between the two steps.
        synchronized (msnMapView.layers) {
            Collections.sort(msnMapView.layers, new LayerOrderComparator());
            selector.layers.addAll(msnMapView.layers);
            selector.selectedLayerId = msnMapView.currentLayerName;
            selector.listener = msnMapView.layerClickListener;
        }
        // The view's context must be an AppCompatActivity, or this cast throws.
        selector.show(((AppCompatActivity) msnMapView.getContext()).getSupportFragmentManager(), "_RadarWebViewLayerDialog");
    }

}
