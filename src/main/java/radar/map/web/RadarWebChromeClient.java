/*
 * Drives the loading state of a Windy-style radar web view from page load progress. Each progress
 * update also injects scripts that remove the page's own logo, menus and panels. The layer menu is
 * opened and each layer is reported to native code through window.android.submitLayers. At 100
 * percent the refresh button replaces the loading indicator. Below 100, showing the loading
 * indicator is deferred.
 */
package radar.map.web;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

public final class RadarWebChromeClient extends WebChromeClient {
    public final _WindyRadarMapWebView radarView;

    public RadarWebChromeClient(_WindyRadarMapWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // At 100 the refresh button is shown, the loading indicator is hidden and any pending
        // delayed show is cancelled.
        if (newProgress == 100) {
            radarView.binding.baseJmaWebBtnRefresh.setVisibility(View.VISIBLE);
            radarView.binding.baseJmaWebBtnLoading.setVisibility(View.GONE);

            radarView.removeCallbacks(radarView.showLoadingRunnable);
        } else {
            // The loading indicator is shown only 750 ms later, and reaching 100 removes every
            // pending post, so a fast load never shows it.
            radarView.postDelayed(radarView.showLoadingRunnable, 750L);
        }

        Log.d("_WindyRadarMapWebView", "onProgressChanged: newProgress=" + newProgress);
        // Hide the page's own logo and menus, then report the available layers to the native side
        radarView.loadJavascript("javascript:(function() {var el = document.getElementById('logo');el.style.display ='none';el.parentNode.removeChild(el);})();");
        radarView.loadJavascript("javascript:(function() {var el = document.getElementById('mobile-menu');el.style.display ='none';el.parentNode.removeChild(el);})();");
        radarView.loadJavascript("javascript:(function() {var el = document.getElementById('open-in-app');el.style.display ='none';el.parentNode.removeChild(el);})();");
        radarView.loadJavascript("javascript:(function() {document.getElementById('plugins-bottom').style.display ='none';document.getElementById('accumulations').style.display ='none';})();");
        // Returns early once the plugins panel is hidden. Otherwise it expands the "more" entry
        // and sends each layer's index, title, background image and selected state. Once more than
        // 9 layers are found it hides the panel, so later runs return early.
        radarView.loadJavascript("javascript:(function() {if(document.getElementById('plugins').style.display == 'none') return;document.getElementById('plugins').style.visibility = 'hidden';" +
                "if (document.getElementsByClassName(\"more centered\").length != 0){document.getElementsByClassName(\"more centered\")[0].getElementsByTagName('div')[0].click();}" +
                "var menuLayer = document.getElementsByClassName('overlay-thumbnails');" +
                "var layers = menuLayer[0].getElementsByTagName('nav');" +
                "for (var i = 0; i < layers.length; i++) {var title = layers[i].textContent;var isSelected = layers[i].className == 'selected';" +
                "var bg = layers[i].getElementsByTagName('div')[0].style.backgroundImage;window.android.submitLayers(i, title, bg, isSelected);}" +
                "if (layers.length > 9) document.getElementById('plugins').style.display = 'none';})();");
        // The particle layer is hidden only when the view has no container and windy mode is off.
        if (!radarView.hasContainer() && !radarView.windyMode) {
            radarView.loadJavascript("javascript:(function() {var el = document.getElementsByClassName('particles-layer')[0];el.style.display ='none';})();");
        }
    }
}
