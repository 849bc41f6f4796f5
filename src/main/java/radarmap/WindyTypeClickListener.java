/*
 * Builds a LayerSelector from the radar view's shared layer list and shows it. While holding the
 * list's lock, it sorts the list with ByIndexComparator(0), copies it into the selector, and hands
 * over the current layer id and the view's layer click listener.
 */
package radarmap;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;
import weather.radar.ui.ByIndexComparator;
import weather.radar.ui.LayerSelector;

/**
 * Opens the layer picker with the layers the Windy page reported, in page order.
 */
public final class WindyTypeClickListener implements View.OnClickListener {
    public final _WindyRadarMapWebView radarView;

    public WindyTypeClickListener(_WindyRadarMapWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        LayerSelector selector = new LayerSelector();
        // The lock is the list object itself. The sort reorders radarView.layers in place, not
        // only the copy the selector gets.
        synchronized (radarView.layers) {
            Collections.sort(radarView.layers, new ByIndexComparator(0));
            selector.layers.addAll(radarView.layers);
            selector.selectedLayerId = radarView.currentLayerType;
            selector.listener = radarView.layerClickListener;
        }
        // The cast requires the view's context to be an AppCompatActivity, or a ClassCastException
        // is thrown.
        selector.show(((AppCompatActivity) radarView.getContext()).getSupportFragmentManager(), "_WindyRadarMapWebViewLayerDialog");
    }
}
