/*
 * Hosts a pooled WebView that shows a radar page for the current city. onBind takes the WebView
 * from WebViewPool and wires page-state callbacks that switch between the loading, error and
 * loaded views. setWeatherData only stores the city; refresh or loadRadar turn it into a page
 * load. refresh reloads a given city at most every ten minutes and, after the first load, moves
 * the page it already has; loadRadar always reloads.
 */
package app.main.base;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.fenvaro.weather.base.databinding.BaseLayoutHolderMainRadarBinding;
import com.fenvaro.weather.view.widget.GoWeatherWebView;

import app.dispatch.BackgroundRunnable;
import app.dispatch.ClickDispatcher3;
import app.dispatch.DelayedActionRunnable;
import app.dispatch.SecondaryClickListener;
import app.dispatch.UiClickDispatcher;
import app.main.data.CityWeatherData;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import util.WebViewPool;

public final class MainRadarHolder<T extends BaseLayoutHolderMainRadarBinding> extends BaseHolder<T> {
    /**
     * Obtained again on every onBind, so refresh and loadRadar need onBind to have run first.
     */
    public GoWeatherWebView webView;
    public String radarUrl;
    /**
     * Wall-clock time of the last load that refresh accepted, used for its ten-minute throttle.
     */
    public long lastRequestTime;
    /**
     * City id of the last refresh, or -1 when this bind has not loaded a page yet.
     */
    public int lastWeatherKey;
    /**
     * Set after a successful load and cleared on error; the settings callback shows the buttons
     * again only while it is true.
     */
    public boolean pendingShow;

    public long reloadTime;

    public MainRadarHolder(View itemView) {
        super(itemView);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onBind() {
        webView = WebViewPool.getInstance().obtainWebView(itemView.getContext());
        lastWeatherKey = -1;
        // Index 0 makes the WebView the first child, drawn beneath any later children of
        // webViewParent.
        binding.webViewParent.addView(webView, 0);
        // A color of 0 is fully transparent, so the card background shows until the page paints.
        webView.setBackgroundColor(0);
        binding.ivLoadedError.setOnClickListener(new ClickDispatcher3(7, this));
        binding.btnLocationMy.setOnClickListener(new SecondaryClickListener(11, this));
        binding.btnFullMap.setOnClickListener(new UiClickDispatcher(11, this));

        webView.setOnPageFinishedListeners(new GoWeatherWebView.PageStateListener() {
            @Override
            public void onPageLoaded(boolean error) {
                if (error) {
                    pendingShow = false;
                    binding.webViewParent.setVisibility(View.INVISIBLE);
                    binding.btnLocationMy.setVisibility(View.GONE);
                    binding.btnFullMap.setVisibility(View.GONE);
                    binding.radarPb.setVisibility(View.GONE);
                    binding.ivLoadedError.setVisibility(View.VISIBLE);
                    binding.tvLoadFailed.setVisibility(View.VISIBLE);
                } else {
                    // This path runs only while the location button is not visible; later
                    // successful loads only clear the error views.
                    if (binding.btnLocationMy.getVisibility() != View.VISIBLE) {
                        // Posts a task on the location button 3000 ms later.
                        binding.btnLocationMy.postDelayed(new BackgroundRunnable(4, MainRadarHolder.this), 3000);
                        pendingShow = true;
                        binding.radarPb.setVisibility(View.GONE);
                        binding.radarPb.setVisibility(View.GONE);
                        binding.webViewParent.setVisibility(View.VISIBLE);
                    }
                    binding.ivLoadedError.setVisibility(View.GONE);
                    binding.tvLoadFailed.setVisibility(View.GONE);
                }
            }


            @Override
            public void onSettingsVisibilityChanged(boolean shown, boolean hidePlay) {
                Log.d("BaseHolderMainRadar", "onOutsideButton: " + shown + "  " + hidePlay);
                // When shown is true, a task is posted unless the location button is GONE.
                // Otherwise, after a successful load, RadarVisibilityTask hides or shows both
                // buttons according to hidePlay.
                if (shown) {
                    if (binding.btnLocationMy.getVisibility() != View.GONE) {
                        binding.btnLocationMy.post(new DelayedActionRunnable(6, MainRadarHolder.this));
                    }
                } else if (pendingShow) {
                    binding.btnLocationMy.post(new RadarVisibilityTask(MainRadarHolder.this, hidePlay));
                }
            }
        });
        // Returning true marks each page console message as handled by the client.
        webView.setWebChromeClient(new SilentChromeClient());
    }


    @Override
    public void setWeatherData(CityWeatherData cityData) {
        // Stored even when null; refresh and loadRadar check for it.
        this.cityData = cityData;
    }

    public void refresh() {
        if (cityData == null) {
            return;
        }
        WeatherDataManager weatherData = this.cityData.getWeatherData();
        if (weatherData == null) {
            return;
        }
        int currentCityId = WeatherSettings.getCurrentCityId();
        // Only the city selected in WeatherSettings is loaded; other cities return here.
        if (weatherData.settings.cityId != currentCityId) {
            return;
        }
        // reload the same city at most once every ten minutes
        if (lastWeatherKey == weatherData.settings.cityId) {
            long now = System.currentTimeMillis();
            long reloadTime = now - lastRequestTime;
            // For the same city, a load five minutes ago gives 300000 < 600000 and the call
            // returns; after eleven minutes 660000 passes. A different city id skips this check.
            if (reloadTime < 10 * 60 * 1000) {
                return;
            }
        }
        lastRequestTime = System.currentTimeMillis();
        radarUrl = "https://weather-radar.example?lat=" + weatherData.settings.latitude + "&lng=" + weatherData.settings.longitude;
        Log.e("BaseHolderMainRadar", "setWeatherData:http= " + radarUrl);
        webView.setWebViewError(false);
        // The first load of a bind loads the full page with the buttons hidden and the progress
        // bar shown; later loads pass the new coordinates to the page already loaded.
        if (lastWeatherKey == -1) {
            binding.btnLocationMy.setVisibility(View.GONE);
            binding.btnFullMap.setVisibility(View.GONE);
            resetViews();
            webView.loadUrl(radarUrl);
        } else {
            webView.searchAddress(weatherData.settings.latitude, weatherData.settings.longitude);
        }
        // Recorded last, so the -1 branch runs only once per bind.
        lastWeatherKey = weatherData.settings.cityId;
    }

    /**
     * Always reloads, ignoring the throttle, and leaves lastRequestTime and lastWeatherKey
     * unchanged.
     */
    public void loadRadar() {
        if (cityData == null) {
            return;
        }
        WeatherDataManager weatherData = this.cityData.getWeatherData();
        if (weatherData == null) {
            return;
        }
        resetViews();
        radarUrl = "https://weather-radar.example?lat=" + weatherData.settings.latitude + "&lng=" + weatherData.settings.longitude;
        Log.e("BaseHolderMainRadar", "setWeatherData:http= " + radarUrl);
        webView.setWebViewError(false);
        webView.loadUrl(radarUrl);
    }

    /**
     * Puts the item in its loading state. The WebView stays INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    public void resetViews() {
        binding.btnFullMap.setVisibility(View.GONE);
        binding.btnLocationMy.setVisibility(View.GONE);
        binding.ivLoadedError.setVisibility(View.GONE);
        binding.tvLoadFailed.setVisibility(View.GONE);
        binding.webViewParent.setVisibility(View.INVISIBLE);
        binding.radarPb.setVisibility(View.VISIBLE);
        binding.radarPb.clearAnimation();
    }

    public static final class SilentChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return true;
        }
    }

}
