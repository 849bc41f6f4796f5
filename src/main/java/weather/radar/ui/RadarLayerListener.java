package weather.radar.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.util.Collections;

/**
 * Opens the layer picker with a sorted copy of the layers.
 */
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
        // Sorting and copying happen under the list's lock so a concurrent update cannot change
        // the list mid-copy; the dialog gets its own copy.
        synchronized (layers.layerList) {
            Collections.sort(layers.layerList, new HourlyJsonParser(0));
            fragment.layerList.addAll(layers.layerList);
            fragment.defaultLayer = RadarLayerManager.getDefaultLayer();
            fragment.selectedLayer = layers.selectedLayer;
        }
        // The host must be a radar web view inside an AppCompatActivity or the casts fail.
        FragmentManager fragmentManager = ((AppCompatActivity) ((_RadarWebView) layers.host).getContext()).getSupportFragmentManager();
        fragment.show(fragmentManager, "_RadarWebViewLayerDialog");
    }
}
