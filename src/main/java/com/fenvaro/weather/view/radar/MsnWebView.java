/*
 * Shows a web page in a WebView and, on each redraw, injects scripts that hide banners, toolbars
 * and a menu button, then report whether the map and a menu pane are visible. Those reports arrive
 * through _onMapVisibilityChanged and _onPaneVisibilityChanged and set fields that onTouchEvent
 * reads: while the pane is shown or the view is full screen, it keeps parents from intercepting
 * gestures. reload is skipped when no network is connected.
 */
package com.fenvaro.weather.view.radar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class MsnWebView extends WebView {

    public interface LoadListener {
    }

    /**
     * Updated from page scripts by _onPaneVisibilityChanged, and only refreshed while mapVisible
     * is true.
     */
    public  boolean paneVisible;
    /**
     * Gates the pane check in onDraw; set from page scripts by _onMapVisibilityChanged.
     */
    public boolean mapVisible;
    public boolean fullScreen;

    protected MsnWebView() {
        super(null);
    }

    public void setOnLoadListener(LoadListener listener) {
    }

    @Keep
    @JavascriptInterface
    public void _onMapVisibilityChanged(boolean visible) {
        mapVisible = visible;
    }

    @Keep
    @JavascriptInterface
    public void _onPaneVisibilityChanged(boolean visible) {
        paneVisible = visible;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        loadUrl("javascript:function hiddenPhonePrivacy() { document.getElementById('onetrust-consent-sdk').style.marginTop ='0px';document.getElementById('onetrust-consent-sdk').style.display ='none'}");
        loadUrl("javascript:hiddenPhonePrivacy();");
        loadUrl("javascript:function hiddenPhoneToolbar() { document.getElementsByClassName('content-DS-EntryPoint1-1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-DS-EntryPoint1-1')[0].style.visibility ='hidden';document.getElementsByClassName('content-E1_1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-E1_1')[0].style.visibility ='hidden';}");
        loadUrl("javascript:hiddenPhoneToolbar();");
        loadUrl("javascript:function hiddenMenuButton() { document.getElementsByClassName('buttonsContainer-DS-EntryPoint1-1')[0].style.visibility='hidden';}");
        loadUrl("javascript:hiddenMenuButton();");
        loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('mapContainer-DS-EntryPoint1-1');if (ele.length == 0){window.android._onLoadingVisibilityChanged(false);return;}var vi = ele[0].style.display;if(vi !='none'){window.android._onMapVisibilityChanged(true);} else {window.android._onMapVisibilityChanged(false);}})();");
        // While the map is hidden the pane is not polled and paneVisible keeps its last value.
        if(mapVisible){
            loadUrl("javascript:function checkMenuPaneShown() { var pane = document.getElementsByClassName('backdrop-DS-EntryPoint1-1 shown')[0];if(pane){window.android._onPaneVisibilityChanged(true);}else{window.android._onPaneVisibilityChanged(false);}}");
            loadUrl("javascript:checkMenuPaneShown();");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (paneVisible || fullScreen) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ViewParent parent = getParent();
                boolean disallow = !(parent instanceof  ViewPager || parent instanceof  ViewPager2 || parent instanceof RecyclerView);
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

    @Override
    public final void reload() {
        if (!isNetworkAvailable(getContext())) {
            return;
        }
        super.reload();
    }

    /**
     * Returns true only when the active network reports connected and is in the CONNECTED state;
     * any exception gives false.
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

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
