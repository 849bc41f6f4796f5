/*
 * Builds the Windy radar-map card by inflating its layout into the given FrameLayout, putting the
 * map view into Windy mode and binding its web view to the host lifecycle. The temp, rain and wind
 * buttons call WindyLayerOne, Two and ThreeClickListener with this card. Layer changes come back
 * from the map view through WindyLayerButtonsUpdater, which recolours those buttons. updateData
 * fetches weather data by id from AppConfig and hands it to the map view, which decides whether to
 * reload.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import cards.BaseCard;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapPageBinding;

import app.dispatch2.MultiTaskRunnable;

import app.ui.LifecycleHelper;

import app.model2.WeatherData;

import radarmap.WindyLayerOneClickListener;
import radarmap.WindyLayerThreeClickListener;
import radarmap.WindyLayerTwoClickListener;

public final class WindyRadarMapCard extends BaseCard {
    public final BaseViewWindyRadarMapPageBinding binding;
    public final Lifecycle lifecycleOwner;
    /**
     * Creates the map's web view on the lifecycle's create event and destroys it on destroy. The
     * remaining callbacks are empty, so pause and stop leave the page loaded.
     */
    public final LifecycleHelper cardHelper = new LifecycleHelper("_WindyRadarMapCardHelper") {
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

    public WindyRadarMapCard(FrameLayout root, Lifecycle lifecycleOwner) {
        binding = BaseViewWindyRadarMapPageBinding.inflate(LayoutInflater.from(root.getContext()), root, true);
        this.lifecycleOwner = lifecycleOwner;
        setContentView(binding.getRoot());

        // The view has no container yet, so setFullscreenBtnVisible applies GONE straight away.
        // The stored flag is honoured again whenever onShow redraws the button.
        binding.baseViewRadarMapMapView.setFullscreenBtnVisible(false);
        binding.baseViewRadarMapMapView.windyMode = true;

        // bindLifecycle runs here only on the main thread. On any other thread, a
        // MultiTaskRunnable built with this card is posted to the main looper instead.
        if (Looper.getMainLooper() == Looper.myLooper())
            cardHelper.bindLifecycle(lifecycleOwner);
        else
            new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(4, this));

        // The updater reads owner.binding, which was assigned at the top of the constructor, so
        // this must stay after the inflate.
        binding.baseViewRadarMapMapView.setOnLayerChangedListener(new WindyLayerButtonsUpdater(this));

        binding.baseRadarMapBtnTemp.setOnClickListener(new WindyLayerOneClickListener(this));

        binding.baseRadarMapBtnRain.setOnClickListener(new WindyLayerTwoClickListener(this));

        binding.baseRadarMapBtnWind.setOnClickListener(new WindyLayerThreeClickListener(this));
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
        // The map view reloads its page only when the city id differs from the last one it loaded,
        // so repeated calls for the same city change nothing.
        WeatherData data = AppConfig.instance.getWeatherData(dataId);
        binding.baseViewRadarMapMapView.setWeatherData(data);
    }
}
