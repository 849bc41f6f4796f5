/*
 * Card that inflates the radar card layout into a parent and passes a city's weather data to its
 * map view. Its LifecycleHelper builds the map's web view in onCreate and tears it down in
 * onDestroy. On the main thread the helper is bound to the given lifecycle at once; from any other
 * thread a SwitchTask with this card is posted to the main looper.
 */
package weather.radar.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.model2.WeatherData;
import app.ui.LifecycleHelper;

import cards.BaseCard;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewRadarCardBinding;

import tasks.SwitchTask;

public final class RadarCardHelper extends BaseCard {

    public final BaseViewRadarCardBinding binding;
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
     * Field initialisers run before the constructor body, so this exists when the constructor
     * binds it. Its methods read binding only when they are called.
     */
    public final LifecycleHelper callback = new LifecycleHelper("_RadarCardHelper") {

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

    public RadarCardHelper(FrameLayout viewRoot, Lifecycle lifecycleOwner) {
        // attachToParent is true, so the root is already in viewRoot when setContentView receives
        // it.
        binding = BaseViewRadarCardBinding.inflate(LayoutInflater.from(viewRoot.getContext()), viewRoot, true);
        this.lifecycleOwner = lifecycleOwner;
        FragmentActivity activity = (FragmentActivity) viewRoot.getContext();
        setContentView(binding.getRoot());
        if (Looper.getMainLooper() == Looper.myLooper()) {
            callback.bindLifecycle(lifecycleOwner);
        } else {
            new Handler(Looper.getMainLooper()).post(new SwitchTask(2, this));
        }
    }
}
