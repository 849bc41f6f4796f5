/*
 * Card that inflates the JMA map layout into the given container and ties the embedded map web
 * view to a Lifecycle. Its helper creates the web view on create and destroys it on destroy.
 * Binding the helper happens on the main thread, and is posted there when the card is built on
 * another thread. updateData pushes the weather data for an index into the web view, and the other
 * BaseCard hooks do nothing.
 */
package app.jma;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.model2.WeatherData;
import app.ui.LifecycleHelper;

import cards.BaseCard;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaMapCardBinding;

public final class JmaMapCard extends BaseCard {
    public final androidx.lifecycle.Lifecycle lifecycleOwner;
    public final BaseViewJmaMapCardBinding binding;
    public final MapCardLifecycleHelper helper = new MapCardLifecycleHelper();

    public JmaMapCard(FrameLayout container, androidx.lifecycle.Lifecycle owner) {
        // attachToParent is true, so the layout is already inside the container when
        // setContentView hands its root to the card.
        BaseViewJmaMapCardBinding bd = BaseViewJmaMapCardBinding.inflate(
                LayoutInflater.from(container.getContext()), container, true);
        this.binding = bd;
        this.lifecycleOwner = owner;
        FragmentActivity activity = (FragmentActivity) container.getContext();
        setContentView(bd.getRoot());
        // Off the main thread the bind is posted, so it runs only after the constructor has
        // returned and the web view is created later than on the main-thread path.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            helper.bindLifecycle(owner);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> helper.bindLifecycle(lifecycleOwner));
        }
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void updateData(int index) {
        WeatherData data = AppConfig.instance.getWeatherData(index);
        // The index picks which stored WeatherData the map shows, and it is passed to the web view
        // unchanged.
        binding.baseJmaJmaMapWebView.setWeatherData(data);
    }

    @Override
    public final void applyTextColor(int color) {
    }

    private final class MapCardLifecycleHelper extends LifecycleHelper {
        MapCardLifecycleHelper() {
            super("_JmaMapCardHelper");
        }

        @Override
        public void onCreate() {
            binding.baseJmaJmaMapWebView.createWebView();
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy() {
            binding.baseJmaJmaMapWebView.destroyWebView();
        }
    }
}
