/*
 * Loads a typhoon map page into a web layout and trims that page for display inside the app.
 * setWeatherData points the page at the location's stored latitude and longitude, and every web
 * view added to the layout gets a PageLoadClient built with this view. refresh hides the page's ad
 * area and header, then runs injected JavaScript that moves the remaining map elements up into the
 * freed space. The refresh button from the inflated layout is wired to a RefreshClickListener that
 * holds this view.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.typhoon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.model2.WeatherData;
import config.AppConfig;

import app.webview.WebHostLayout;
import app.webview.WebHostLayout.MapWebView;

import com.android.billingclient.api.j_2;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaReportWebWidgetsBinding;

import java.util.Locale;

import listener.RefreshClickListener;

import weather.radar.ui.PageLoadClient;

public class _JpTyphoonWebView extends WebHostLayout {
    public static final int DEFAULT_VALUE = 0;
    public final BaseViewJmaReportWebWidgetsBinding binding;

    public _JpTyphoonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this layout as parent and attach set to true, so the widgets become
        // children of this view instead of being returned detached.
        binding = BaseViewJmaReportWebWidgetsBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.baseJmaWebBtnRefresh.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onWebViewAdded(MapWebView webView) {
        webView.setWebViewClient(new PageLoadClient(this, 1));
    }

    @Override
    public final void onWebViewRemoved(MapWebView webView) {

    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onHide() {

    }

    @Override
    public final void refresh() {
        // The two hidden elements leave empty space, and the script below fills it by moving the
        // map, its background and its panels to the top.
        hideElementById("unitmap-adsarea");
        hideElementById("unitmap-header");

        // Moves the map and its info panels up into the space left by the hidden header.
        String javascript = "javascript:(function(){ " +
                "console.log('resetElementsSize:');" +
                "var e;" +
                "e = document.getElementById('unitmap-contentsinfo');" +
                "if(e){e.style.maxHeight='80%';}" +
                "e = document.getElementById('unitmap-infotime');" +
                "if(e){e.style.top='5px';}" +
                "e = document.getElementById('unitmap');" +
                "if(e){e.style.top='0px';}" +
                "e = document.getElementById('unitmap-background-color');" +
                "if(e){e.style.top='0px';}" +
                "var ele = document.getElementsByClassName('unitmap-information-space');" +
                "for (i = 0; i < ele.length; i++) {ele[i].style.top='35px';}" +
                "})();";
        loadJavascript(javascript);
    }

    public void setWeatherData(WeatherData weatherData) {
        // With null data nothing is loaded, and whatever page is already showing stays.
        if (weatherData != null) {
            // The host comes from the JmaHost preference, with the literal given as fallback.
            // Coordinates are formatted with Locale.US and four decimals, so a latitude of 35.68
            // becomes "35.6800" with a dot even where the device locale uses a decimal comma.
            loadUrl(j_2.e(AppConfig.preferences.getString("JmaHost", "https://www.jma.go.jp") + "/bosai/map.html#4/",
                    String.format(Locale.US, "%.4f", weatherData.getSettings().latitude),
                    "/",
                    String.format(Locale.US, "%.4f", weatherData.getSettings().longitude),
                    "/&elem=root&typhoon=all&contents=typhoon"));
        }
    }
}
