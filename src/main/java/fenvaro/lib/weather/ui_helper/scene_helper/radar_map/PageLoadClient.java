/*
 * Drives the map page once it loads. Each finished page other than about:blank has its site chrome
 * hidden by injected scripts, gets the saved layer applied, and has unit settings copied from the
 * app's weather settings into the page. When a load started by loadMap is pending, the client
 * stops the reload timer and arms a 1-second fallback to the failed state. It then injects a probe
 * that reports through window.android whether a map element exists, and checkPageSucceed or
 * checkPageFailed settle the view. Errors arm the same fallback and probe only when no load is
 * pending.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.app.Application;

import config.AppConfig;

import app.util2.WeatherSettings;

public final class PageLoadClient extends WebViewClient {
    public final _GoWeatherMapView owner;

    public PageLoadClient(_GoWeatherMapView owner) {
        this.owner = owner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.d("_GoWeatherMapView", "onPageStarted: url=" + url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels navigation to any URL containing this host, so the map page stays
        // loaded.
        if (url.contains("www.ecmwf.int")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.d("_GoWeatherMapView", "onPageFinished: url=" + url);

        // The blank page loaded after a failure ends here, so it gets no scripts and does not
        // settle the load state again.
        if ("about:blank".equals(url)) {
            return;
        }

        // Each javascript: URL runs as its own script in the current page, so an element missing
        // in one script does not stop the later ones.
        if (owner.webView != null) {
            owner.hideElementById("headRadar");
            owner.hideElementById("search_box");
            owner.hideElementById("zoom_box");
            owner.hideElementById("expand_box");
            owner.hideElementsByClass("map_info_container");
            owner.hideElementsByClass("setting_wrapper");
            owner.webView.loadUrl("javascript:(function(){ " +
                    "document.getElementsByClassName('container')[0].style.display='none';" +
                    "document.getElementById('header_home').getElementsByTagName('div')[0].style.height='0px'" +
                    "})();");
            owner.webView.loadUrl("javascript:(function(){ " +
                    "console.log('resetMap:');" +
                    "document.getElementById('map').style.height='100%';" +
                    "})();");
            owner.webView.loadUrl("javascript:(function(){ " +
                    "console.log('resetTimeBar:');" +
                    "document.getElementsByClassName('timeline-bar')[0].style.left='10px';" +
                    "document.getElementsByClassName('timeline-bar')[0].style.right='10px';" +
                    "document.getElementsByClassName('timeline-bar')[0].style.width='100%';" +
                    "})();");

            // Needs the loaded page and a non-null webView, hence inside this check; it does
            // nothing when currentLayer already matches the saved layer.
            owner.applyLayer();

            // Temperature unit 0 maps to c, and any other value maps to f.
            String unit = WeatherSettings.is24HourFormat() ? "24h" : "12h";
            String tempUnit = WeatherSettings.getTemperatureUnit() == 0 ? "c" : "f";

            // Wind unit 1 gives mph, 2 gives ms, and any other value keeps kmh.
            int United = WeatherSettings.getWindUnit();
            String windUnit = "kmh";
            switch (United) {
                case 1 -> windUnit = "mph";
                case 2 -> windUnit = "ms";
                default -> {
                }
            }
            // Keys are 'unit-' plus a layer id, the same keys applyLayer's unit script reads; for
            // example, wind unit 1 stores 'mph' under unit-wind-layout.
            owner.webView.loadUrl("javascript:(function(){ " +
                    "setting_obj['unit-temp-layout'] = '" + tempUnit + "';" +
                    "setting_obj['unit-rain-layout'] = 'mm';" +
                    "setting_obj['unit-snow-layout'] = 'mm';" +
                    "setting_obj['unit-wind-layout'] = '" + windUnit + "';" +
                    "setting_obj['unit-pressure-layout'] = 'hpa';" +
                    "setting_obj['unit-humidity-layout'] = 'percent';" +
                    "setting_obj['unit-clouds-layout'] = 'mm';" +
                    "setting_obj['unit-height-layout'] = 'm';" +
                    "setting_obj['unit-distance-layout'] = 'km';" +
                    "setting_obj['unit-time-layout'] = '" + unit + "';" +
                    "setting_obj['unit-timezone-layout'] = get_client_timezone();" +
                    "setting_obj['unit-language-layout'] = 'en';" +
                    "})();");
            // These page functions are queued after setting_obj is filled, so they see the new
            // values.
            owner.webView.loadUrl("javascript:redrawUnit();");
            owner.webView.loadUrl("javascript:changeHourSetting();");
        }

        // Only a load begun by loadMap is settled here; a finish with no pending load leaves the
        // state alone.
        if (owner.loadPending) {
            owner.removeCallbacks(owner.loadMapTask);
            owner.loadPending = false;
            // Fallback: if neither probe callback arrives within 1 second, blankTask marks the
            // load failed; each callback removes this timer first.
            owner.postDelayed(owner.blankTask, 1000L);

            if (owner.webView != null) {
                owner.webView.loadUrl("javascript:(function(){ " +
                        "console.log('checkPage:');" +
                        "var map = document.getElementById('map');" +
                        "if(map){window.android.checkPageSucceed();}else{window.android.checkPageFailed();}" +
                        "})();");
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // While a load is pending, nothing happens here and the 15-second reload timer stays
        // armed; otherwise this runs the same fallback and probe as onPageFinished.
        if (!owner.loadPending) {
            owner.postDelayed(owner.blankTask, 1000L);

            if (owner.webView != null) {
                owner.webView.loadUrl("javascript:(function(){ " +
                        "console.log('checkPage:');" +
                        "var map = document.getElementById('map');" +
                        "if(map){window.android.checkPageSucceed();}else{window.android.checkPageFailed();}" +
                        "})();");
            }
        }

        Application application = AppConfig.application;
    }
}
