/*
 * A web-backed map panel for JMA layers. The constructor inflates a button row and a layer-picker
 * panel and wires their listeners; loadMap builds the page URL from the stored layer choice and
 * the WeatherData coordinates. The chosen layer is kept in AppConfig.preferences under one key,
 * and setType and setWeatherData reload only when their value really changes. refresh injects
 * script that hides and repositions page elements, and onShow/onHide make the fullscreen button
 * open or dismiss a fragment. While weatherData is null, loadMap loads nothing.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.jma;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;

import config.AppConfig;
import app.jma.JmaMapActionClickListener;
import app.jma.JmaMapBackClickListener;
import app.jma.JmaMapDetailsToggleListener;
import app.jma.JmaMapRefreshClickListener;
import app.jma.JmaMapTypeClickListener;
import app.jma.NoOpClickListener;
import app.model2.WeatherData;
import app.parser.DailyJsonParser;
import app.webview.WebHostLayout;
import app.webview.WebHostLayout.MapWebView;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaMapWebWidgetsBinding;

import java.util.Locale;
import java.util.Objects;

import weather.radar.R;

public class _JmaMapWebView extends WebHostLayout {
    public static final int DEFAULT_INDEX = 0;

    public final BaseViewJmaMapWebWidgetsBinding binding;
    /**
     * Still true when the constructor reads it, since field initializers run first, so the
     * fullscreen button starts visible.
     */
    public boolean fullscreenBtnVisible = true;
    public WeatherData weatherData;

    public _JmaMapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewJmaMapWebWidgetsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Start with the button row shown and the settings panel hidden; isReady uses the panel's
        // visibility to decide what to do.
        binding.baseJmaWebDivBtn.setVisibility(View.VISIBLE);
        binding.baseJmaWebDivSettings.setVisibility(View.GONE);
        binding.baseJmaWebBtnType.setOnClickListener(new JmaMapDetailsToggleListener(this));

        // Each of the six layer rows gets its label text here, and its icon below.
        binding.baseJmaWebBtnTypeTyphoon.baseJmaWebTypeTvType.setText("台風情報");
        binding.baseJmaWebBtnTypeWarning.baseJmaWebTypeTvType.setText("気象警報・注意報");
        binding.baseJmaWebBtnTypeHimawari.baseJmaWebTypeTvType.setText("気象衛星ひまわり");
        binding.baseJmaWebBtnTypeTide.baseJmaWebTypeTvType.setText("潮位観測情報");
        binding.baseJmaWebBtnTypeVolcano.baseJmaWebTypeTvType.setText("噴火警報・噴火速報");
        binding.baseJmaWebBtnTypeEarthquake.baseJmaWebTypeTvType.setText("地震情報");

        binding.baseJmaWebBtnTypeTyphoon.baseJmaWebTypeIvIcon.setImageResource(R.drawable._base_jma_map_typhoon);
        binding.baseJmaWebBtnTypeWarning.baseJmaWebTypeIvIcon.setImageResource(R.drawable._base_jma_map_warning);
        binding.baseJmaWebBtnTypeHimawari.baseJmaWebTypeIvIcon.setImageResource(R.drawable._base_jma_map_himawari);
        binding.baseJmaWebBtnTypeTide.baseJmaWebTypeIvIcon.setImageResource(R.drawable._base_jma_map_tide_height);
        binding.baseJmaWebBtnTypeVolcano.baseJmaWebTypeIvIcon.setImageResource(R.drawable._base_jma_map_volcano);
        binding.baseJmaWebBtnTypeEarthquake.baseJmaWebTypeIvIcon.setImageResource(R.drawable._base_jma_map_earthquake);
        // One listener instance is shared by all six layer rows.
        final JmaMapTypeClickListener typeClickListener = new JmaMapTypeClickListener(this);
        binding.baseJmaWebBtnTypeTyphoon.getRoot().setOnClickListener(typeClickListener);
        binding.baseJmaWebBtnTypeWarning.getRoot().setOnClickListener(typeClickListener);
        binding.baseJmaWebBtnTypeHimawari.getRoot().setOnClickListener(typeClickListener);
        binding.baseJmaWebBtnTypeTide.getRoot().setOnClickListener(typeClickListener);
        binding.baseJmaWebBtnTypeVolcano.getRoot().setOnClickListener(typeClickListener);
        binding.baseJmaWebBtnTypeEarthquake.getRoot().setOnClickListener(typeClickListener);
        // Typhoon icon matches the getSaveType default; loadMap replaces it with the icon for the
        // stored layer.
        binding.baseJmaWebBtnType.setImageResource(R.drawable._base_jma_map_typhoon);
        // Setting any click listener makes the panel clickable, so taps on its empty area are
        // handled by the panel rather than passing to the page beneath.
        binding.baseJmaWebDivSettings.setOnClickListener(new NoOpClickListener());
        binding.baseJmaWebBtnRefresh.setOnClickListener(new JmaMapRefreshClickListener(this));
        binding.baseJmaWebBtnRefresh.setVisibility(View.VISIBLE);
        // The refresh button is shown and the loading indicator hidden at start.
        binding.baseJmaWebBtnLoading.setVisibility(View.GONE);
        binding.baseJmaWebBtnFullscreen.setOnClickListener(new JmaMapBackClickListener(this));
        binding.baseJmaWebBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        binding.baseJmaWebBtnFullscreen.setVisibility(fullscreenBtnVisible ? View.VISIBLE : View.GONE);
        binding.baseJmaWebBtnCloseSettings.setOnClickListener(new JmaMapActionClickListener(this));

    }

    private static String getSaveType() {
        // With nothing stored, the typhoon layer is used; loadMap's default branch also covers any
        // unknown stored string.
        return AppConfig.preferences.getString("_JmaMapWebView_layer", "loadTyphoonData");
    }

    private static void setSaveType(String type) {
        // apply() writes to storage in the background, but a getString right afterwards, as in
        // setType followed by loadMap, already sees the new value.
        AppConfig.preferences.edit().putString("_JmaMapWebView_layer", type).apply();
    }

    @Override
    public final void refresh() {
        // The two elements are hidden by id first; the script then resizes and moves what remains,
        // and each lookup is guarded by if(e), so elements missing from the page are skipped.
        hideElementById("unitmap-adsarea");
        hideElementById("unitmap-header");
        loadJavascript(
                "javascript:(function(){ "
                        + "console.log('resetElementsSize:');"
                        + "var e;"
                        + "e = document.getElementById('unitmap-contentsinfo');"
                        + "if(e){e.style.maxHeight='80%';}"
                        + "e = document.getElementById('unitmap-infotime');"
                        + "if(e){e.style.top='5px';}"
                        + "e = document.getElementById('unitmap');"
                        + "if(e){e.style.top='0px';}"
                        + "e = document.getElementById('unitmap-background-color');"
                        + "if(e){e.style.top='0px';}"
                        + "var ele = document.getElementsByClassName('unitmap-information-space');"
                        + "for (i = 0; i < ele.length; i++) {"
                        + "ele[i].style.top='35px'"
                        + ";}"
                        + "})();");

    }

    public final void loadMap() {
        // Without weather data there are no coordinates, so nothing is loaded and the page and
        // highlights stay as they were.
        if (weatherData != null) {
            // Locale.US keeps a dot as the decimal separator; %.4f rounds, e.g. 35.68123 becomes
            // "35.6812".
            final String lat = String.format(Locale.US, "%.4f", weatherData.getSettings().latitude);
            final String lng = String.format(Locale.US, "%.4f", weatherData.getSettings().longitude);
            // The JMA host is a setting (JmaHost), so a run can point the page at a server of its own.
            final String map = AppConfig.preferences.getString("JmaHost", "https://www.jma.go.jp") + "/bosai/map.html#";
            // All six highlight backgrounds are cleared before the switch shows the one for the
            // stored layer, so at most one row is highlighted.
            binding.baseJmaWebBtnTypeTyphoon.baseJmaWebTypeIvBg.setVisibility(View.GONE);
            binding.baseJmaWebBtnTypeWarning.baseJmaWebTypeIvBg.setVisibility(View.GONE);
            binding.baseJmaWebBtnTypeHimawari.baseJmaWebTypeIvBg.setVisibility(View.GONE);
            binding.baseJmaWebBtnTypeTide.baseJmaWebTypeIvBg.setVisibility(View.GONE);
            binding.baseJmaWebBtnTypeVolcano.baseJmaWebTypeIvBg.setVisibility(View.GONE);
            binding.baseJmaWebBtnTypeEarthquake.baseJmaWebTypeIvBg.setVisibility(View.GONE);
            // The URL fragment is zoom/lat/lng/ followed by parameters; warning and tide use zoom
            // 6, the other layers 4. For warning at 35.6812, 139.7671 it ends
            // "#6/35.6812/139.7671/&elem=root&contents=warning".
            switch (getSaveType()) {
                case "loadWarningData":
                    binding.baseJmaWebBtnType.setImageResource(R.drawable._base_jma_map_warning);
                    binding.baseJmaWebBtnTypeWarning.baseJmaWebTypeIvBg.setVisibility(View.VISIBLE);
                    loadUrl(map + "6/" + lat + "/" + lng + "/&elem=root&contents=warning");
                    break;
                case "loadHimawariData":
                    binding.baseJmaWebBtnType.setImageResource(R.drawable._base_jma_map_himawari);
                    binding.baseJmaWebBtnTypeHimawari.baseJmaWebTypeIvBg.setVisibility(View.VISIBLE);
                    loadUrl(map + "4/" + lat + "/" + lng + "/&elem=ir&contents=himawari");
                    break;
                case "loadTideLevelData":
                    binding.baseJmaWebBtnType.setImageResource(R.drawable._base_jma_map_tide_height);
                    binding.baseJmaWebBtnTypeTide.baseJmaWebTypeIvBg.setVisibility(View.VISIBLE);
                    loadUrl(map + "6/" + lat + "/" + lng + "/&contents=tidelevel");
                    break;
                case "loadVolcanoData":
                    binding.baseJmaWebBtnType.setImageResource(R.drawable._base_jma_map_volcano);
                    binding.baseJmaWebBtnTypeVolcano.baseJmaWebTypeIvBg.setVisibility(View.VISIBLE);
                    loadUrl(map + "4/" + lat + "/" + lng + "/&contents=volcano");
                    break;
                case "loadEarthquakeData":
                    binding.baseJmaWebBtnType.setImageResource(R.drawable._base_jma_map_earthquake);
                    binding.baseJmaWebBtnTypeEarthquake.baseJmaWebTypeIvBg.setVisibility(View.VISIBLE);
                    loadUrl(map + "4/" + lat + "/" + lng + "/&elem=int&contents=earthquake_map");
                    break;
                case "loadTyphoonData":
                default:
                    binding.baseJmaWebBtnType.setImageResource(R.drawable._base_jma_map_typhoon);
                    binding.baseJmaWebBtnTypeTyphoon.baseJmaWebTypeIvBg.setVisibility(View.VISIBLE);
                    loadUrl(map + "4/" + lat + "/" + lng + "/&elem=root&typhoon=all&contents=typhoon");
                    break;
            }
        }
    }

    @Override
    public final boolean isReady() {
        // When the settings panel is open, it is closed, the button row restored, and true
        // returned; otherwise nothing changes and false is returned.
        if (binding.baseJmaWebDivSettings.getVisibility() == View.VISIBLE) {
            binding.baseJmaWebDivBtn.setVisibility(View.VISIBLE);
            binding.baseJmaWebDivSettings.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void setFullscreenBtnVisible(boolean fullscreenBtnVisible) {
        this.fullscreenBtnVisible = fullscreenBtnVisible;
        // With a container the button is not touched here; onShow applies the stored flag, while
        // onHide shows the button regardless of it.
        if (!hasContainer()) {
            binding.baseJmaWebBtnFullscreen.setVisibility(
                    this.fullscreenBtnVisible ? View.VISIBLE : View.GONE
            );
        }
    }

    public void setType(String type) {
        // Objects.equals handles null, and choosing the already stored type causes no reload.
        if (!Objects.equals(type, getSaveType())) {
            setSaveType(type);
            loadMap();
        }
    }

    public void setWeatherData(WeatherData weatherData) {
        // Equality goes through WeatherData.equals, so equal data causes no reload. Passing null
        // stores null but loadMap then does nothing, leaving the previous page loaded.
        if (!Objects.equals(weatherData, this.weatherData)) {
            this.weatherData = weatherData;
            loadMap();
        }
    }

    @Override
    public final void onWebViewAdded(WebHostLayout.MapWebView webView) {
        // The client is given this layout as well as the number 1.
        webView.setWebViewClient(new DailyJsonParser(1, this));
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public final void onWebViewRemoved(MapWebView webView) {
        // Clearing both clients on removal stops the detached web view from calling back into this
        // layout through them.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
    }

    @Override
    public final void onShow() {
        binding.baseJmaWebBtnFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that isFastClick reports as too quick is ignored.
                if (AppConfig.isFastClick()) return;
                _JmaMapWebView.this.showFragment();
            }
        });
        binding.baseJmaWebBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        binding.baseJmaWebBtnFullscreen.setVisibility(fullscreenBtnVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onHide() {
        binding.baseJmaWebBtnFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isFastClick()) return;
                _JmaMapWebView.this.dismissFragment();
            }
        });
        // In this state the icon becomes the exit variant and the button is shown even when
        // fullscreenBtnVisible is false.
        binding.baseJmaWebBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen_exit);
        binding.baseJmaWebBtnFullscreen.setVisibility(View.VISIBLE);
    }
}
