/*
 * On a tap that isFastClick does not reject, fills a LayerSelector with the radar view's layers,
 * the saved layer id and the manager's listener. It then shows the dialog over the hosting
 * activity.
 */
package weather.radar.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.util.Collections;

public final class RadarLayerListener implements View.OnClickListener {
    public final _RadarWebView radarView;

    public RadarLayerListener(_RadarWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RadarLayerManager layers = radarView.radarLayers;

        LayerSelector fragment = new LayerSelector();
        // Sorting and copying hold the list's lock, so the dialog gets a consistent snapshot. The
        // shared list stays sorted afterwards.
        synchronized (layers.layers) {
            Collections.sort(layers.layers, new ByIndexComparator(0));
            fragment.layers.addAll(layers.layers);
            fragment.selectedLayerId = RadarLayerManager.loadSavedLayer();
            fragment.listener = layers.layerListener;
        }
        // This cast needs the view to sit in an AppCompatActivity.
        FragmentManager fragmentManager = ((AppCompatActivity) ((_RadarWebView) layers.a).getContext()).getSupportFragmentManager();
        fragment.show(fragmentManager, "_RadarWebViewLayerDialog");
    }
}
