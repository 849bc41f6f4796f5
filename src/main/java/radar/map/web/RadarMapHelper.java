/*
 * A weather card that shows a web-based radar map for the selected city. The constructor inflates
 * the layout into the given root and registers a lifecycle callback on the main thread. That
 * callback creates and configures the map's WebView in onCreate and tears it down in onDestroy.
 * updateData reloads the map only when the city changes. The fullscreen listener reads
 * currentLocation and activity from this helper. Because the map view's webView field is null
 * before onCreate and after onDestroy, the map's WebView work only happens between those two
 * callbacks.
 */
package radar.map.web;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cards.BaseCard;
import config.AppConfig;
import fenvaro.lib.weather.ui_helper.databinding.BaseViewGoWeatherRadarMapPageBinding;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;
import app.model2.CityData;
import app.model2.WeatherData;
import app.ui.LifecycleHelper;

import java.util.Locale;

public final class RadarMapHelper extends BaseCard {

    public final BaseViewGoWeatherRadarMapPageBinding binding;
    /**
     * Last city loaded into the map; null until updateData finds weather data.
     */
    public CityData currentLocation;
    public final FragmentActivity activity;
    /**
     * Despite its name this holds a Lifecycle, which the callback binds to.
     */
    public final androidx.lifecycle.Lifecycle lifecycleOwner;
    public final RadarMapLifecycle lifecycleCallback;

    public RadarMapHelper(FrameLayout rootView, androidx.lifecycle.Lifecycle lifecycleOwner) {
        lifecycleCallback = new RadarMapLifecycle("RadarMapHelper." + this);
        // Passing true attaches the inflated layout to rootView straight away.
        binding = BaseViewGoWeatherRadarMapPageBinding.inflate(LayoutInflater.from(rootView.getContext()), rootView, true);
        // Null when the context is not a FragmentActivity; the fullscreen listener then does
        // nothing.
        activity = rootView.getContext() instanceof FragmentActivity ? (FragmentActivity) rootView.getContext() : null;
        this.lifecycleOwner = lifecycleOwner;
        setContentView(binding.getRoot());
        // Binding is done on the main thread, either directly or by posting to it, so the
        // constructor can run on any thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            lifecycleCallback.bindLifecycle(lifecycleOwner);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> lifecycleCallback.bindLifecycle(lifecycleOwner));
        }
        // The fullscreen button starts hidden, but its click action is wired up already.
        binding.baseViewRadarMapMapView.setFullscreenVisible(false);
        binding.baseViewRadarMapMapView.setFullscreenFunction(new FullscreenClickListener(this));
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void updateData(int index) {
        WeatherData data = AppConfig.instance.getWeatherData(index);
        // Comparing against the stored city skips a reload when the same city comes again; a null
        // result from getWeatherData leaves the map unchanged.
        if (null != data && !data.getSettings().equals(currentLocation)) {
            CityData currentLocation = data.getSettings();
            this.currentLocation = currentLocation;
            _GoWeatherMapView mapView = binding.baseViewRadarMapMapView;
            // The map URL field receives the city name, not a web address.
            mapView.mapUrl = currentLocation.cityName;
            // Locale.US keeps a dot as the decimal separator, so 35.6895 becomes "35.68950" even
            // where commas are used.
            mapView.latitude = String.format(Locale.US, "%.5f", currentLocation.latitude);
            mapView.longitude = String.format(Locale.US, "%.5f", currentLocation.longitude);
            mapView.loadMap();
        }
    }

    @Override
    public void applyTextColor(int color) {

    }

    final class RadarMapLifecycle extends LifecycleHelper {

        RadarMapLifecycle(String tag) {
            super(tag);
        }

        @Override
        public void onCreate() {
            _GoWeatherMapView mapView = binding.baseViewRadarMapMapView;
            // A WebView already exists, so a repeated onCreate leaves the current one in place.
            if (null != mapView.webView) return;
            fenvaro.lib.weather.ui_helper.scene_helper.radar_map.TouchInterceptWebView webView = null;
            try {
                // Creating a WebView can throw; the error is logged and the map stays without a
                // web view.
                webView = new fenvaro.lib.weather.ui_helper.scene_helper.radar_map.TouchInterceptWebView(mapView.getContext());
            } catch (Throwable e) {
                Log.e("_GoWeatherMapView", "create: ", e);
            }
            if (null != webView) {
                mapView.webView = webView;
                ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Index 0 puts the WebView under the map view's other children, so controls drawn
                // later stay on top.
                mapView.addView(webView, 0, layoutParams);
                webView.setWebViewClient(new fenvaro.lib.weather.ui_helper.scene_helper.radar_map.PageLoadClient(mapView));
                webView.setWebChromeClient(new fenvaro.lib.weather.ui_helper.scene_helper.radar_map.ConsoleLogClient());

                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setBlockNetworkImage(false);
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                // Exposes the map view to page script as window.android, which the page uses to
                // call back into native code.
                webView.addJavascriptInterface(mapView, "android");
                // The map loads only after the clients and settings above are in place, so the
                // first page load uses them.
                mapView.loadMap();
            }
        }

        @Override
        public void onDestroy() {
            _GoWeatherMapView mapView = binding.baseViewRadarMapMapView;
            // Nothing to tear down when onCreate never created a WebView.
            if (null == mapView.webView) return;
            // Full screen is left first so that the WebView is back in this map view before it is
            // removed.
            if (null != mapView.fullscreenParent) {
                mapView.exitFullscreen();
            }
            // Script bridge and clients are detached before destroying so that the page can no
            // longer call into the map view.
            mapView.webView.removeJavascriptInterface("android");
            mapView.webView.setWebViewClient(null);
            mapView.webView.setWebChromeClient(null);
            mapView.webView.stopLoading();
            // Pending map tasks are removed so that none runs against a destroyed WebView.
            mapView.removeCallbacks(mapView.loadMapTask);
            mapView.removeCallbacks(mapView.blankTask);
            mapView.removeCallbacks(mapView.settledTask);
            // Taken out of the map view so that a later attachMap adds the only WebView.
            mapView.removeView(mapView.webView);
            mapView.webView.destroy();
            // Clearing the field lets a later onCreate build a fresh WebView.
            mapView.webView = null;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }
    }

}
