/*
 * Hosts a radar map web page in a WebView, loads it for a position and reshapes its layout by
 * injecting JavaScript. loadLocation builds the page URL from the coordinates, the start layer and
 * a zoom read from preferences at construction. After each progress step, each page finish and
 * each redraw, scripts hide page chrome and report map zoom and loading state back through the
 * methods exposed to the page as "android". Those reports and the page-finished and error state
 * gathered by the WebViewClient go to a single PageFinishedListener. MarkerSearchTask runs a page
 * marker search at a stored position and rearms a delayed timeout task each time it runs.
 */
package com.fenvaro.weather.view.radar;

import app.dispatch.UiTaskRunnable;
import app.util2.PreferenceCache;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.AttrRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class GoWeatherRadarView extends WebView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Posted by MarkerSearchTask 10 seconds after each marker search; any pending post is removed
     * first, so at most one is outstanding.
     */
    public final UiTaskRunnable timeoutTask = new UiTaskRunnable(9, this);
    /**
     * Its latitude and longitude fields are read only when it runs, so they must be set before it
     * is run or posted.
     */
    public final MarkerSearchTask markerTask = new MarkerSearchTask();
    /**
     * Used in the page URL; the constructor replaces this default with the stored "go_map_zoom"
     * preference, which also falls back to 6, and setZoom changes it later.
     */
    public int zoom = 6;
    /**
     * Set by the error callbacks for main-frame failures, cleared by loadLocation and passed to
     * the listener when the page finishes.
     */
    public boolean webViewError = false;
    /**
     * Read by onTouchEvent to decide whether the view keeps gestures or lets its parents take move
     * events.
     */
    public boolean fullScreen;

    /**
     * Every method has an empty default, so an implementation overrides only the events it needs.
     */
    public interface PageFinishedListener {

        /**
         * Called on each page finish with whether a main-frame error was recorded for that load.
         */
        default void onPageFinished(boolean webViewError) {
        }


        /**
         * Called when the page runs the completion callback that MarkerSearchTask passes to its
         * marker search.
         */
        default void onAutoLoadLocationComplete() {
        }

        /**
         * Receives the zoom the page reports after progress steps, page finishes and every redraw,
         * so the same value may arrive many times.
         */
        default void onMapZoomChanged(int zoom) {
        }

        /**
         * Receives true when the injected click or touchstart handler fires and the page reports a
         * mobile device.
         */
        default void onMapTouchChanged(boolean touch) {
        }

        default void onLoadingTimeOut(boolean timeout) {
        }

        /**
         * Receives the loading element state polled on each redraw.
         */
        default void onLoadingVisibilityChanged(boolean visible) {
        }
    }


    /**
     * Set at most once through setOnPageFinishedListeners; every forwarding method checks it for
     * null first.
     */
    public PageFinishedListener pageFinishedListener;
    /** The radar forecast page that shows this view, while it does. */
    public androidx.fragment.app.Fragment radarForecastFragment;

    /**
     * Enables the JavaScript, DOM storage and database support the page needs, chooses the cache
     * mode from connectivity, installs both clients and exposes this view to page scripts under
     * the name android.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Keep
    public GoWeatherRadarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Offline, cached content is used even if stale so a page can still show; online, normal
        // cache rules apply. The check runs only here, so later connectivity changes do not switch
        // the mode.
        if (!isNetworkAvailable(context)) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Fixed at 100 so the system font size setting does not rescale the page text.
        settings.setTextZoom(100);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        zoom = PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 6, "go_map_zoom");

        setWebChromeClient(new WebChromeClient() {

            // Injects the same layout scripts as onPageFinished on every progress update, so page
            // chrome is hidden as soon as the elements exist rather than only once loading ends.
            // Each script defines a function and then calls it in a separate evaluation.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //向页面中注入JavaScript的方法
                loadUrl("javascript:function hideToolbar() { document.getElementsByClassName('container')[0].style.display='none';document.getElementById('header_home').getElementsByTagName('div')[0].style.height='0px'}");
                loadUrl("javascript:hideToolbar();");
                loadUrl("javascript:function fullMap() { document.getElementsByClassName('leaflet-container leaflet-fade-anim')[0].style.height='100%';document.getElementsByClassName('timeline-bar')[0].style.left='10px'}");
                loadUrl("javascript:fullMap();");
                loadUrl("javascript:function hideShare() { document.getElementsByClassName('seting_menu setting_share')[0].style.display='none'}");
                loadUrl("javascript:hideShare();");
                loadUrl("javascript:function hideSearchText() { document.getElementsByClassName('group-search clearfix')[0].style.display='none'}");
                loadUrl("javascript:hideSearchText();");
                try {
                    loadUrl("javascript:function setSetting() { document.getElementsByClassName('seting_menu setting_config')[0].style.borderRadius ='3px';document.getElementsByClassName('setting_wrapper')[0].style.left ='unset';document.getElementsByClassName('setting_wrapper')[0].style.right ='0px';document.getElementsByClassName('setting_wrapper')[0].style.top ='120px';document.getElementsByClassName('setting_wrapper')[0].style.display ='none'}");
                    loadUrl("javascript:setSetting();");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadUrl("javascript:function setSettingTitleBarTop() { document.getElementsByClassName('setting_warpper_mobile display_none')[0].style.paddingTop='12px';document.getElementsByClassName('hader_mobile_back')[0].style.paddingTop='12px'}");
                loadUrl("javascript:setSettingTitleBarTop();");
                try {
                    loadUrl("javascript:function changeZoomOverlySettingButtonTop() { document.getElementsByClassName('zoom_wrapper')[0].style.display='none';document.getElementsByClassName('expand_wrapper')[0].style.display='none';document.getElementsByClassName('layer_wrapper layer-show')[0].style.marginTop='113px'}");
                    loadUrl("javascript:changeZoomOverlySettingButtonTop();");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadUrl("javascript:function hideInfo() { document.getElementsByClassName('map_info_container')[0].style.display='none'}");
                loadUrl("javascript:hideInfo();");
                // Reads the zoom from the page's map object and reports it through
                // _onMapZoomChanged.
                loadUrl("javascript:(function(){ var map_zoom = map.getZoom();window.android._onMapZoomChanged(map_zoom);})();");
        loadUrl("javascript:(function(){ $(document).on('click touchstart', function(e){\n" +
                "\t\t\t\tif(isMobile()){\n" +
                "console.log('isTouchDevice:'+isTouchDevice());window.android._onMapTouchChanged(true);\n" +
                "\t\t\t\t}\n" +
                "\t\t\t});})();");
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("RadarWebView", "js console log: " + consoleMessage.message());
                return true;
            }
        });


        setWebViewClient(new WebViewClient() {
            // For radar map links this loads a rewritten URL with "?" after each "/radar-map", for
            // example host/radar-map/x becomes host/radar-map?/x, and returns false. One fixed
            // address returns true, which keeps the WebView from loading it; any other URL returns
            // false and loads normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String radarMap = _GoWeatherMapView.radarHost() + "/radar-map";
                if (url.startsWith(radarMap)) {
                    String loadUrl = url.replace(radarMap, radarMap + "?");
                    loadUrl(loadUrl);
                    return false;
                } else {
                    return url.equals("https://www.ecmwf.int/");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("RadarWebView", "onPageFinished: " + url);
                if (pageFinishedListener != null) {
                    pageFinishedListener.onPageFinished(webViewError);
                }
                //向页面中注入JavaScript的方法
                loadUrl("javascript:function hideToolbar() { document.getElementsByClassName('container')[0].style.display='none';document.getElementById('header_home').getElementsByTagName('div')[0].style.height='0px'}");
                loadUrl("javascript:hideToolbar();");
                loadUrl("javascript:function fullMap() { document.getElementsByClassName('leaflet-container leaflet-fade-anim')[0].style.height='100%';document.getElementsByClassName('timeline-bar')[0].style.left='10px'}");
                loadUrl("javascript:fullMap();");
                loadUrl("javascript:function hideShare() { document.getElementsByClassName('seting_menu setting_share')[0].style.display='none'}");
                loadUrl("javascript:hideShare();");
                loadUrl("javascript:function hideSearchText() { document.getElementsByClassName('group-search clearfix')[0].style.display='none'}");
                loadUrl("javascript:hideSearchText();");
                try {
                    loadUrl("javascript:function setSetting() { document.getElementsByClassName('seting_menu setting_config')[0].style.borderRadius ='3px';document.getElementsByClassName('setting_wrapper')[0].style.left ='unset';document.getElementsByClassName('setting_wrapper')[0].style.right ='0px';document.getElementsByClassName('setting_wrapper')[0].style.top ='120px';document.getElementsByClassName('setting_wrapper')[0].style.display ='none'}");
                    loadUrl("javascript:setSetting();");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadUrl("javascript:function setSettingTitleBarTop() { document.getElementsByClassName('setting_warpper_mobile display_none')[0].style.paddingTop='12px';document.getElementsByClassName('hader_mobile_back')[0].style.paddingTop='12px'}");
                loadUrl("javascript:setSettingTitleBarTop();");
                try {
                    loadUrl("javascript:function changeZoomOverlySettingButtonTop() { document.getElementsByClassName('zoom_wrapper')[0].style.display='none';document.getElementsByClassName('expand_wrapper')[0].style.display='none';document.getElementsByClassName('layer_wrapper layer-show')[0].style.marginTop='113px'}");
                    loadUrl("javascript:changeZoomOverlySettingButtonTop();");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadUrl("javascript:function hideInfo() { document.getElementsByClassName('map_info_container')[0].style.display='none'}");
                loadUrl("javascript:hideInfo();");
                loadUrl("javascript:(function(){ var map_zoom = map.getZoom();window.android._onMapZoomChanged(map_zoom);})();");
        loadUrl("javascript:(function(){ $(document).on('click touchstart', function(e){\n" +
                "\t\t\t\tif(isMobile()){\n" +
                "console.log('isTouchDevice:'+isTouchDevice());window.android._onMapTouchChanged(true);\n" +
                "\t\t\t\t}\n" +
                "\t\t\t});})();");
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    webViewError = true;
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                int statusCode = errorResponse.getStatusCode();
                // Only 404 and 500 of the main page set the error flag, which the listener then
                // receives when the page finishes.
                switch (statusCode) {
                    case 404:
                    case 500:
                        if (request.isForMainFrame()) {
                            webViewError = true;
                        }
                        break;
                }
            }
        });
        // Exposes this view's @JavascriptInterface methods to page scripts as window.android,
        // which every injected callback uses.
        addJavascriptInterface(this, "android");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        loadUrl("javascript:function fullMap() { document.getElementsByClassName('leaflet-container leaflet-fade-anim')[0].style.height='100%';document.getElementsByClassName('timeline-bar')[0].style.left='10px'}");
        loadUrl("javascript:fullMap();");
        loadUrl("javascript:(function(){ var map_zoom = map.getZoom();window.android._onMapZoomChanged(map_zoom);})();");
        // Reports true only when the first 'ajax_waiting loading' element has an inline display
        // other than none; a missing element or display none reports false.
        loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('ajax_waiting loading');if (ele.length == 0){window.android._onLoadingVisibilityChanged(false);return;}var vi = ele[0].style.display;if(vi !='none'){window.android._onLoadingVisibilityChanged(true);} else {window.android._onLoadingVisibilityChanged(false);}})();");
    }

    @Keep
    @JavascriptInterface
    public void _onSettingsVisibilityChanged(boolean visible) {
    }

    @Keep
    @JavascriptInterface
    public void _onMapZoomChanged(int newZoom) {
        if (pageFinishedListener != null) {
            pageFinishedListener.onMapZoomChanged(newZoom);

        }
    }

    @Keep
    @JavascriptInterface
    public void _onLoadingCurrentCallback() {
        if (pageFinishedListener != null) {
            pageFinishedListener.onAutoLoadLocationComplete();
        }
    }



    @Keep
    @JavascriptInterface
    public void _onMapTouchChanged(boolean touch) {
        if (pageFinishedListener != null) {
            pageFinishedListener.onMapTouchChanged(touch);
        }
    }

    @Keep
    @JavascriptInterface
    public void _onLoadingTimeOut(boolean timeout) {
        if (pageFinishedListener != null) {
            pageFinishedListener.onLoadingTimeOut(timeout);
        }
    }

    @Keep
    @JavascriptInterface
    public void _onLoadingVisibilityChanged(boolean visible) {
        if (pageFinishedListener != null) {
            pageFinishedListener.onLoadingVisibilityChanged(visible);
        }
    }

    // Runs the page's marker search at the stored position and arms the timeout task.
    public final class MarkerSearchTask implements Runnable {
        /**
         * Read at run time, so values set after posting but before running are the ones used.
         */
        public double latitude;
        public double longitude;

        @Override
        public void run() {
            try {
                // Removing first means a repeated search restarts the 10 second window instead of
                // adding a second timeout.
                removeCallbacks(timeoutTask);
                postDelayed(timeoutTask, 10000);
                // Coordinates are appended in Java double format, such as 52.5 and 13.4, and the
                // page's completion callback reports back through _onLoadingCurrentCallback.
                loadUrl("javascript:showMarkerAutoSearch(" + latitude + "," + longitude + ",function(){window.android._onLoadingCurrentCallback();});");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops any load in progress and clears the error flag first, so a failure from the previous
     * page is not reported for this one. With latitude 52.5, longitude 13.4, start layer
     * "rain-layout" and zoom 6 the URL ends in /radar-map?lat=52.5&lng=13.4&overlay=rain&zoom=6.
     */
    public final synchronized void loadLocation(double latitude, double longitude) {
        stopLoading();
        webViewError = false;
        StringBuilder url = new StringBuilder(_GoWeatherMapView.radarHost() + "/radar-map");
        url.append("?lat=").append(latitude)
                .append("&lng=").append(longitude)
                .append("&overlay=").append(WeatherSettings.getStartLayer().replace("-layout", ""))
                .append("&zoom=").append(zoom);
        loadUrl(url.toString());
    }

    public int getZoom() {
        return zoom;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Returns true only when an active network exists, reports connected and is in the CONNECTED
     * state; no active network or any exception gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return info.getState() == NetworkInfo.State.CONNECTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(enabled);
    }

    /**
     * Only the first listener is kept; later calls are ignored while one is set.
     */
    public void setOnPageFinishedListeners(PageFinishedListener listeners) {
        if (pageFinishedListener == null) {
            this.pageFinishedListener = listeners;
        }
    }

    public void setWebViewError(boolean webViewError) {
        this.webViewError = webViewError;
    }

    public void setZoom(int zoom) {
        // Affects only URLs built by later loadLocation calls; the stored preference is not
        // written here.
        this.zoom = zoom;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (fullScreen) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ViewParent parent = getParent();
                boolean disallow = !(parent instanceof ViewPager || parent instanceof ViewPager2 || parent instanceof RecyclerView);
                requestDisallowInterceptTouchEvent(disallow);
            }
            return super.onTouchEvent(event);
        } else {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                requestDisallowInterceptTouchEvent(false);
                return false;
            }
            return super.onTouchEvent(event);
        }
    }
}
