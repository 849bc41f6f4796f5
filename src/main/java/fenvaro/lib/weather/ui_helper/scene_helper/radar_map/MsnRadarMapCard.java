/*
 * Builds a radar-map card by inflating its layout into the given FrameLayout, tying the map view's
 * web view to the host lifecycle and wiring three layer buttons. Taps on temp, rain and wind go to
 * LayerOne, LayerTwo and LayerThreeClickListener with this card. The map view reports layer
 * changes back through MsnLayerButtonsUpdater, which recolours those same buttons. updateData
 * looks up weather data by id in AppConfig and passes it to the map view.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import cards.BaseCard;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewMsnRadarMapPageBinding;

import app.ui.LifecycleHelper;

import app.model2.WeatherData;

import radar.map.web.LayerOneClickListener;
import radar.map.web.LayerThreeClickListener;
import radar.map.web.LayerTwoClickListener;

import tasks.SwitchTask;

public final class MsnRadarMapCard extends BaseCard {
    public final BaseViewMsnRadarMapPageBinding binding;
    public final Lifecycle lifecycleOwner;
    /**
     * Creates the map's web view on the lifecycle's create event and destroys it on destroy. The
     * other callbacks are empty, so pausing, resuming, starting or stopping leaves the web view as
     * it is.
     */
    public final LifecycleHelper cardHelper = new LifecycleHelper("_MsnRadarMapCardHelper") {
        @Override
        public final void onCreate() {
            binding.baseViewRadarMapMapView.createWebView();
        }

        @Override
        public final void onDestroy() {
            binding.baseViewRadarMapMapView.destroyWebView();
        }

        @Override
        public final void onResume() {
        }

        @Override
        public final void onPause() {
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onStop() {
        }
    };

    public MsnRadarMapCard(FrameLayout root, Lifecycle lifecycleOwner) {
        // Passing true attaches the inflated layout to root at once, so the views are already in
        // the hierarchy before setContentView is called.
        binding = BaseViewMsnRadarMapPageBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        this.lifecycleOwner = lifecycleOwner;
        setContentView(binding.getRoot());

        binding.baseViewRadarMapMapView.setFullscreenBtnVisible(false);
        // bindLifecycle is only called directly when the constructor runs on the main thread. From
        // any other thread, a SwitchTask built with this card is posted to the main looper instead
        // of binding here.
        if (Looper.getMainLooper() == Looper.myLooper())
            cardHelper.bindLifecycle(lifecycleOwner);
        else
            new Handler(Looper.getMainLooper()).post(new SwitchTask(4, this));

        // The listener reaches the buttons through owner.binding, which is assigned above. That is
        // why this wiring comes after the inflate.
        binding.baseViewRadarMapMapView.setOnLayerChangedListener(new MsnLayerButtonsUpdater(this));

        binding.baseRadarMapBtnTemp.setOnClickListener(new LayerOneClickListener(this));

        binding.baseRadarMapBtnRain.setOnClickListener(new LayerTwoClickListener(this));

        binding.baseRadarMapBtnWind.setOnClickListener(new LayerThreeClickListener(this));
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void applyTextColor(int color) {
    }

    @Override
    public final void updateData(int dataId) {
        WeatherData data = AppConfig.instance.getWeatherData(dataId);
        binding.baseViewRadarMapMapView.setWeatherData(data);
    }
}
