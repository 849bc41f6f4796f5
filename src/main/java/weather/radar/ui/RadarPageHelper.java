/*
 * Inflates the radar page layout into a parent and forwards a city's weather data to its map view.
 * It creates and destroys the map's web view from its LifecycleHelper's onCreate and onDestroy. On
 * the main thread the helper is bound to the lifecycle at once, otherwise through a SwitchJob
 * posted to the main looper; the map's fullscreen button is then hidden.
 */
package weather.radar.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.model2.WeatherData;
import app.ui.LifecycleHelper;

import cards.BaseCard;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewRadarPageBinding;

import jobs.SwitchJob;

import weather.radar.R;

public final class RadarPageHelper extends BaseCard {

    public final BaseViewRadarPageBinding binding;
    public final Lifecycle lifecycleOwner;

    @Override
    public final void onAttach() {}

    @Override
    public final void onDetach() {}

    @Override
    public final void updateData(int cityId) {
        WeatherData data = AppConfig.instance.getWeatherData(cityId);
        binding.baseViewRadarMapMapView.setWeatherData(data);
    }

    @Override
    public final void applyTextColor(int color) {}

    /**
     * Set up before the constructor body runs, so it can be bound there. binding is read only when
     * its methods are called.
     */
    public final LifecycleHelper callback = new LifecycleHelper("_RadarPageHelper") {

        @Override
        public final void onCreate() {
            binding.baseViewRadarMapMapView.createWebView();
        }

        @Override
        public final void onDestroy() {
            binding.baseViewRadarMapMapView.destroyWebView();
        }

        @Override
        public final void onStart() {}

        @Override
        public final void onResume() {}

        @Override
        public final void onPause() {}

        @Override
        public final void onStop() {}
    };

    public RadarPageHelper(FrameLayout layoutParent, Lifecycle lifecycleOwner) {
        binding = BaseViewRadarPageBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
        this.lifecycleOwner = lifecycleOwner;
        FragmentActivity context = (FragmentActivity) layoutParent.getContext();
        setContentView(binding.getRoot());
        if (Looper.getMainLooper() == Looper.myLooper()) {
            callback.bindLifecycle(lifecycleOwner);
        } else {
            new Handler(Looper.getMainLooper()).post(new SwitchJob(3, this));
        }
        // The button is looked up inside the map view and set GONE, so it is hidden and takes no
        // layout space.
        binding.baseViewRadarMapMapView.findViewById(R.id.base_radar_map_btn_fullscreen).setVisibility(View.GONE);
    }
}
