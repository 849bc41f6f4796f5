/*
 * Hosts a map web page inside a WebView and keeps the page in step with the app's unit and
 * time-zone settings. Page scripts report which parts of the page are showing through the
 * JavascriptInterface callbacks, and those flags decide both how touches are shared with a
 * scrolling parent and whether unit switching runs. When a touch ends in full-screen or pane mode,
 * applyUnitSwitch clicks the page's unit button that matches the saved unit for the current layer,
 * then asks the page whether its menu pane is shown. Timestamps reported by the page are formatted
 * in the chosen zone and written into the page's time labels on the UI thread, and each draw may
 * read the layer name from the page URL into layer.
 */
package com.fenvaro.weather.view.msn;

import app.common.CommonUtils;
import app.dispatch.DelayedTaskRunnable;
import app.util2.WeatherSettings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.radar.MsnWebView;
import com.google.android.gms.internal.play_billing.z_2;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/*
 * Msn 地图
 */
public class MsnView extends WebView {

    public static final int defaultValue = 0;

    /**
     * Zone used to format map timestamps; when null, the formatter keeps its own zone.
     */
    public TimeZone timeZone;
    /**
     * Last time the page reported; a repeat of it is not re-rendered unless timeZoneChanged is
     * set.
     */
    public long lastTimestamp;
    /**
     * Set by setTimeZone and cleared only inside the posted render task, so the next timestamp is
     * redrawn even if unchanged.
     */
    public boolean timeZoneChanged;
    /**
     * Written by the page through the bridge callbacks below; mapVisible gates applyUnitSwitch,
     * and panelVisible, like fullScreen, selects the touch mode in onTouchEvent.
     */
    public boolean toolbarVisible, menuVisible, mapVisible, privacyVisible, panelVisible;
    public boolean fullScreen;
    /**
     * Layer name taken from the URL by syncLayerFromUrl; it selects which unit setting
     * applyUnitSwitch applies, and a null or unrecognized value falls to the temperature unit.
     */
    public String layer;
    /** 是否需要从当前 URL 读取图层并保存 */
    public boolean layerSyncPending;
    /** Set once the application has let go of this view; it loads nothing more. */
    public boolean isReleased;

    protected MsnView() {
        super(null);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setCanFlyTo(boolean canFlyTo) {
    }

    public void setOnLoadListener(LoadListener listener) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // In full-screen or with the pane shown, the map keeps its gestures; otherwise moves are
        // left to the parent.
        if (fullScreen || panelVisible) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 父容器可滑动时允许其拦截事件
                    ViewParent parent = getParent();
                    // Inside a ViewPager, ViewPager2 or RecyclerView parent this passes false, so
                    // the pager can still take swipes; any other parent is told not to intercept.
                    requestDisallowInterceptTouchEvent(!(parent instanceof ViewPager)
                            && !(parent instanceof ViewPager2) && !(parent instanceof androidx.recyclerview.widget.RecyclerView));
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    // applyUnitSwitch also re-runs the pane check that updates panelVisible, so
                    // the touch mode for the next gesture follows the page's pane state; a further
                    // task is scheduled 500 ms later.
                    applyUnitSwitch();
                    postDelayed(new DelayedTaskRunnable(6, this), 500);
                    break;
            }
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Returning false for moves keeps drags away from the map page and lets the
                    // parent scroll, while down and up still reach the WebView so taps work.
                    requestDisallowInterceptTouchEvent(false);
                    return false;
                case MotionEvent.ACTION_UP:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Setting value 0 clicks the unit container's second button and 1 its first; for the named
     * layers any other value clicks nothing, while the fallback branch clicks the first button for
     * every nonzero value. Example: layer pressure with pressure unit 0 clicks button index 1.
     */
    public final void applyUnitSwitch() {
        if (!mapVisible) return;
        // wind and hurricane follow the wind unit, visibility and pressure their own units, and
        // dewpoint plus any other layer the temperature unit.
        if ("wind".equals(layer) || "hurricane".equals(layer)) {
            if (WeatherSettings.getWindUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else if (WeatherSettings.getWindUnit() == 1) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        } else if ("visibility".equals(layer)) {
            if (WeatherSettings.getVisibilityUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else if (WeatherSettings.getVisibilityUnit() == 1) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        } else if ("pressure".equals(layer)) {
            if (WeatherSettings.getPressureUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else if (WeatherSettings.getPressureUnit() == 1) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        } else if ("dewpoint".equals(layer)) {
            if (WeatherSettings.getTemperatureUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else if (WeatherSettings.getTemperatureUnit() == 1) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        } else {
            if (WeatherSettings.getTemperatureUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        }
        // The helper is defined by this load and called by the next, so the order matters; it
        // reports through window.android._onPaneVisibilityChanged whether a shown backdrop element
        // exists.
        loadUrl("javascript:function checkMenuPaneShown() { var pane = document.getElementsByClassName('backdrop-DS-EntryPoint1-1 shown')[0];if(pane){window.android._onPaneVisibilityChanged(true);}else{window.android._onPaneVisibilityChanged(false);}}");
        loadUrl("javascript:checkMenuPaneShown();");
    }

    /** Stops loading and drops the page and its history. */
    public final void releaseWebView() {
        stopLoading();
        loadUrl("about:blank");
        clearHistory();
    }

    public final void reload() {
        try {
            // Without a network the current page is kept instead of being replaced by a load
            // error; any exception from the check or the reload is only printed.
            if (!MsnWebView.isNetworkAvailable(getContext())) return;
            super.reload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bridge callbacks run on a WebView background thread rather than the UI thread, so these only
     * store flags or log; mapVisible decides whether applyUnitSwitch acts.
     */
    @Keep
    @JavascriptInterface
    public void _onMapVisibilityChanged(boolean visible) {
        mapVisible = visible;
        Log.d("MsnView", "msnView currentUrl: null");
        Log.d("MsnView", "_onMapVisibilityChanged: " + visible + "  false  " + menuVisible + "  " + privacyVisible);
        "cn".equalsIgnoreCase(Locale.getDefault().getCountry());
    }

    @Keep
    @JavascriptInterface
    public void _onMenuVisibilityChanged(boolean visible) {
        this.menuVisible = visible;
        Log.d("MsnView", "_onMenuVisibilityChanged: " + toolbarVisible);
    }

    /**
     * Set by the checkMenuPaneShown script that applyUnitSwitch injects; a shown pane makes
     * onTouchEvent keep gestures on the map.
     */
    @Keep
    @JavascriptInterface
    public void _onPaneVisibilityChanged(boolean visible) {
        this.panelVisible = visible;
    }

    @Keep
    @JavascriptInterface
    public void _onToolbarVisibilityChanged(boolean visible) {
        toolbarVisible = visible;
        Log.d("MsnView", "_onToolbarVisibilityChanged: " + toolbarVisible);
    }

    @Keep
    @JavascriptInterface
    public void _onPrivacyVisibilityChanged(boolean visible) {
        Log.d("MsnView", "_onPrivacyVisibilityChanged: " + visible);
        privacyVisible = visible;
    }

    @Keep
    @JavascriptInterface
    public void _onSetViewFunction(String viewFunction) {
        Log.d("MsnView", "_onSetViewFunction: " + viewFunction);
    }

    // 时区改变标记
    public void setTimeZone(TimeZone timeZone) {
        // Only marks the change; the next _onTimestampChanged call, even with the same time,
        // redraws the label in the new zone.
        timeZoneChanged = true;
        this.timeZone = timeZone;
    }

    @Keep
    @JavascriptInterface
    public void _onTimestampChanged(final long time) {
        // Example: two reports of the same time render once, but after setTimeZone the second
        // renders too; lastTimestamp is updated at once, while timeZoneChanged is cleared in the
        // posted task.
        if (lastTimestamp != time || timeZoneChanged) {
            // Posted because bridge calls arrive off the UI thread and loadUrl must run on it.
            post(new Runnable() {
                @Override
                public void run() {
                    DateFormat dateFormat = CommonUtils.getShortTimeFormat();
                    if (timeZone != null) {
                        dateFormat.setTimeZone(timeZone);
                    }
                    String mapTime = dateFormat.format(new Date(time));
                    setMarkerTimeText(mapTime);
                    timeZoneChanged = false;
                }
            });
        }
        lastTimestamp = time;
    }

    private void setMarkerTimeText(String mapTime) {
        String js;
        // For the radar layer the time spans are only made visible; otherwise each span whose text
        // contains :00 gets mapTime. Both scripts act only when exactly one refresh_time element
        // exists.
        if ("radar".equals(z_2.v(WeatherSettings.appContext, "msn_layer", "wind"))) {
            js = "javascript:(function(){ var el = document.getElementsByClassName('refresh_time-DS-EntryPoint1-1');var count =  el.length;if(count==1){var children = el[0].getElementsByTagName('span');var childCount = children.length;for(let i = 0;i < childCount;i++){children[i].style.visibility='visible';}}})();";
        } else {
            // mapTime is placed inside a single-quoted JavaScript string, so the formatted time
            // becomes the span's HTML.
            js = "javascript:(function(){ var el = document.getElementsByClassName('refresh_time-DS-EntryPoint1-1');var count =  el.length;if(count==1){var children = el[0].getElementsByTagName('span');var childCount = children.length;for(let i = 0;i < childCount;i++){if(children[i].innerHTML.indexOf(':00')!=-1){children[i].innerHTML = '" + mapTime + "';}}}})();";
        }
        loadUrl(js);
    }

    private void getZoomV() {
        String js = "javascript:(function(){ var map_zoom = L.;console.log('map_zoom:'+map_zoom);})();";
        loadUrl(js);
    }

    /**
     * 从当前页面 URL 中解析 /weather/maps/{layer}，与保存的 msn_layer 不同时记录该图层并写入保存。
     */
    public final void syncLayerFromUrl() {
        // Runs only while layerSyncPending is set; it is cleared at the end, but the early returns
        // below leave it set, so the check repeats on the next draw.
        if (!layerSyncPending) return;
        try {
            Context context = WeatherSettings.appContext;
            String stored = z_2.v(context, "msn_layer", "wind");
            String url = getUrl();
            // Example: a URL containing /weather/maps/radar/ gives start just past the prefix and
            // end at the following slash, so urlLayer is radar.
            if (url != null && url.contains("/weather/maps/")) {
                int start = url.indexOf("/weather/maps/");
                start += "/weather/maps/".length();
                // 层名截止到其后的 /
                int end = url.indexOf('/', start);
                // The loop starts one past start, so a slash right after the prefix is passed over
                // for the next one; when no slash follows start, end stays -1 and the method
                // returns.
                for (int i = start + 1; i < url.length(); i++) {
                    char c = url.charAt(i);
                    if (c == '/') {
                        end = i;
                        break;
                    }
                }
                if (start < 0 || end < 0) return;
                String urlLayer = url.substring(start, end);
                // A layer equal to the value read for msn_layer is not written, and layer keeps
                // its earlier value.
                if (stored.equals(urlLayer)) return;
                layer = urlLayer;
                z_2.E(context, "msn_layer", urlLayer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        layerSyncPending = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Running after every draw lets the URL check follow page changes without a separate load
        // callback; the pending flag makes later calls return at once.
        syncLayerFromUrl();
    }

    /**
     * WebView 加载监听接口
     */
    public interface LoadListener {
    }
}
