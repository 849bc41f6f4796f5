/*
 * Reacts to page load progress for one of two radar web hosts, picked by variant: 0 treats target
 * as a _RadarWebView, and any other value as a _MsnRadarMapWebView. Both swap a refresh button and
 * a loading button on each update, showing refresh only at 100. Variant 0 also re-arms a
 * ten-second refreshTask2 timeout, injects the layer manager's scripts and polls every 200 ms
 * while loading. The other variant injects scripts that tidy the page, sync its unit switch with
 * the app settings and report its layer buttons back to native code.
 */
package weather.radar.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.s0_2;

import app.util2.WeatherSettings;
import app.webview.WebHostLayout;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

public final class RadarWebChromeClient extends WebChromeClient {
    public final int variant;
    public final WebHostLayout target;

    public RadarWebChromeClient(WebHostLayout target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (this.variant) {
            case 0: {
                _RadarWebView host = (_RadarWebView) target;
                super.onProgressChanged(view, newProgress);
                s0_2.j(newProgress, "onProgressChanged: newProgress=", "_RadarWebView");
                if (newProgress == 100) {
                    host.binding.baseJmaWebBtnRefresh.setVisibility(View.VISIBLE);
                    host.binding.baseJmaWebBtnLoading.setVisibility(View.GONE);
                    host.removeCallbacks(host.refreshTask2);
                } else {
                    // refreshTask2 is removed before being posted again 10000 ms out. At most one
                    // copy is pending, and it fires only if ten seconds pass with no new progress
                    // update.
                    host.removeCallbacks(host.refreshTask2);
                    host.postDelayed(host.refreshTask2, 10000);

                    host.binding.baseJmaWebBtnRefresh.setVisibility(View.GONE);
                    host.binding.baseJmaWebBtnLoading.setVisibility(View.VISIBLE);
                }

                // Page scripts are injected on every update, including the final one.
                host.radarLayers.injectPageScripts();
                Runnable pollTask = host.pollTask;
                // pollTask is removed each time and re-posted 200 ms out only while loading, so
                // reaching 100 stops the polling.
                host.removeCallbacks(pollTask);
                if (newProgress != 100) {
                    host.postDelayed(pollTask, 200);
                }
                break;
            }
            default: {
                super.onProgressChanged(view, newProgress);
                _MsnRadarMapWebView mapWebView = (_MsnRadarMapWebView) target;
                if (newProgress == 100) {
                    mapWebView.binding.baseJmaWebBtnRefresh.setVisibility(View.VISIBLE);
                    mapWebView.binding.baseJmaWebBtnLoading.setVisibility(View.GONE);
                } else {
                    mapWebView.binding.baseJmaWebBtnRefresh.setVisibility(View.GONE);
                    mapWebView.binding.baseJmaWebBtnLoading.setVisibility(View.VISIBLE);
                }

                // These scripts run on every progress update, including on partly loaded pages.
                // Each is passed in its own call, and a script whose element is missing throws
                // inside the page.
                mapWebView.loadJavascript("javascript:(function(){ document.getElementById('onetrust-accept-btn-handler').click();})();");
                mapWebView.loadJavascript("javascript:(function(){ document.getElementsByClassName('timelineMain-DS-EntryPoint1-1')[0].style.display='none';})();");
                mapWebView.loadJavascript("javascript:(function(){ document.getElementsByClassName('buttonsContainer-DS-EntryPoint1-1')[0].style.visibility='hidden';})();");
                mapWebView.loadJavascript("javascript:(function(){ document.getElementsByClassName('content-DS-EntryPoint1-1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-DS-EntryPoint1-1')[0].style.visibility ='hidden';document.getElementsByClassName('content-E1_1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-E1_1')[0].style.visibility ='hidden';})();");
                // Hides timelineNowItem divs from the third descendant div onward, and only when
                // exactly one timeline container exists.
                mapWebView.loadJavascript("javascript:(function(){ var el = document.getElementsByClassName('timelineContent-DS-EntryPoint1-2');var count = el.length;if(count==1){var children = el[0].getElementsByTagName('div');var childCount = children.length;for(let i = 2;i < childCount;i++){if(children[i].className == 'timelineNowItem-DS-EntryPoint1-2'){children[i].style.display = 'none';}}}})();");
                WebView webView = mapWebView.getWebView();
                // Unit sync is skipped while the web view is null or its URL is empty.
                if (webView != null) {
                    String url = webView.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // newState is chosen from the URL path. Temperature and dewpoint pages
                        // follow getTemperatureUnit() == 0, and wind and hurricane pages follow
                        // getWindUnit() != 1. Visibility, pressure, precipitation and winterstorm
                        // pages are always true, and any other page keeps the current value, so
                        // nothing is clicked. Example: a /wind/ URL with wind unit 1 gives false.
                        boolean newState;
                        if (!url.contains("/temperature/") && !url.contains("/dewpoint/")) {
                            if (!url.contains("/wind/") && !url.contains("/hurricane/")) {
                                if (url.contains("/visibility/")) {
                                    newState = true;
                                } else if (url.contains("/pressure/")) {
                                    newState = true;
                                } else if (!url.contains("/precipitation/") && !url.contains("/winterstorm/")) {
                                    newState = mapWebView.initialized;
                                } else {
                                    newState = true;
                                }
                            } else {
                                newState = WeatherSettings.getWindUnit() != 1;
                            }
                        } else {
                            newState = WeatherSettings.getTemperatureUnit() == 0;
                        }
                        // Clicks the page's unit switch when the wanted unit differs from the current one.
                        if (newState != mapWebView.initialized) {
                            // initialized stores the last state asked for, so the switch is
                            // clicked once per change rather than on every update. true clicks its
                            // second button, false its first.
                            mapWebView.initialized = newState;
                            String jsCode = newState ? "javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();" : "javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();";
                            mapWebView.loadJavascript(jsCode);
                        }
                    }
                }
                // For each layer button, the script sends window.android.submitLayers the button's
                // index, the next sibling's text as the name, the n value of its data-t attribute,
                // its background image, and whether it has class active. The page therefore needs
                // a JavaScript interface named android.
                String forecastJS = "javascript:(function(){ var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');for (let index = 0; index < layerItems.length; index++) {    var layerItem = layerItems[index];    var dataT = layerItem.getAttribute('data-t');    var layerType = eval('('+dataT+')').n;    var layerName = layerItem.nextSibling.textContent;    var bg = layerItem.style.backgroundImage;    var selected = layerItem.classList.contains('active');    window.android.submitLayers(index, layerName, layerType, bg, selected);}})();";
                mapWebView.loadJavascript(forecastJS);
                break;
            }
        }
    }
}
