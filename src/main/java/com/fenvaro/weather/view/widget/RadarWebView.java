/*
 * A map WebView that re-injects styling scripts on every draw to hide the site's toolbar, share
 * button, search text and info box, stretch the map, and move the settings panel. A polling task
 * queries the settings panel's inline display style. It runs first 100 ms after construction, then
 * every 60 ms while the view is attached. It restarts on attach and stops on detach or destroy.
 * The view registers itself as window.android for page script.
 */
package com.fenvaro.weather.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class RadarWebView extends WebView {
    public static final int DEFAULT_FLAG = 0;

    /**
     * One instance serves every post, so removing it before each post keeps at most one run
     * pending.
     */
    public final RadarSettingsTask settingsTask = new RadarSettingsTask();

    @Keep
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public RadarWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setWebViewClient(new WebViewClient() {
            // Cancels navigation only for one fixed URL; any other URL loads in this view.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return url.equals("https://www.ecmwf.int/");
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("RadarWebView", "onPageFinished: " + url);
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                request.isForMainFrame();
            }
        });

        this.setWebChromeClient(new RadarChromeClient());
        // Makes this object reachable from page script as window.android.
        this.addJavascriptInterface(this, "android");

        this.removeCallbacks(this.settingsTask);
        // First poll runs 100 ms after construction; it reschedules itself only if the view is
        // attached by then.
        this.postDelayed(this.settingsTask, 100L);
    }

    public void setOnPageFinishedListener(RadarPageListener pageFinishedListener) {
    }

    /**
     * Unregisters the bridge, stops polling and releases the underlying WebView.
     */
    public final void destroy() {
        // Bridge and pending poll are removed first, so the parent destroy is the last call made
        // on this view.
        this.removeJavascriptInterface("android");
        this.removeCallbacks(this.settingsTask);
        super.destroy();
    }

    public void setWebViewError(boolean hasWebViewError) {
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single pending run even if the constructor's delayed post is
        // still queued, then polls right away.
        this.removeCallbacks(this.settingsTask);
        this.post(this.settingsTask);
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending run; a run already executing will not repost because
        // isAttachedToWindow is then false.
        this.removeCallbacks(this.settingsTask);
    }

    public final void onDraw(Canvas canvas) {
        // Every frame redefines and calls six page functions; the info box is always hidden here,
        // unlike in GoWeatherWebView.
        super.onDraw(canvas);
        try {
            loadUrl("javascript:function hideToolbar() { console.log('hide toolbar');console.log(document.getElementById('header_home').getElementsByTagName('div').length);document.getElementsByClassName('navbar navbar-expand-lg navbar-dark')[0].style.display='none';document.getElementById('header_home').getElementsByTagName('div')[0].style.height='0px'}");
            loadUrl("javascript:hideToolbar();");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            loadUrl("javascript:function hideShare() { console.log('hide share');console.log(document.getElementsByClassName('seting_menu setting_share').length);document.getElementsByClassName('seting_menu setting_share')[0].style.display='none'}");
            loadUrl("javascript:hideShare();");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            loadUrl("javascript:function hideSearchText() { console.log('hide search text');console.log(document.getElementsByClassName('group-search clearfix').length);document.getElementsByClassName('group-search clearfix')[0].style.display='none'}");
            loadUrl("javascript:hideSearchText();");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            loadUrl("javascript:function setSetting() { console.log('set setting border');console.log(document.getElementsByClassName('seting_menu setting_config').length);document.getElementsByClassName('seting_menu setting_config')[0].style.borderRadius ='3px';document.getElementsByClassName('setting_wrapper')[0].style.left ='unset';document.getElementsByClassName('setting_wrapper')[0].style.right ='0px';document.getElementsByClassName('setting_wrapper')[0].style.top ='200px'}");
            loadUrl("javascript:setSetting();");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // This version only sets the map's height and leaves the timeline bar where the page
            // puts it.
            loadUrl("javascript:function fullMap() { console.log('full map');console.log(document.getElementsByClassName('leaflet-container leaflet-fade-anim').length);document.getElementsByClassName('leaflet-container leaflet-fade-anim')[0].style.height='100%'}");
            loadUrl("javascript:fullMap();");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            loadUrl("javascript:function hideInfo() { console.log('hide info');console.log(document.getElementsByClassName('map_info_container').length);document.getElementsByClassName('map_info_container')[0].style.display='none'}");
            loadUrl("javascript:hideInfo();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent ev) {
        // Same rule as EarthWebView: under a ViewPager, ViewPager2 or RecyclerView parent that
        // parent may still intercept, and elsewhere the page keeps the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final ViewParent viewParent = this.getParent();

            final boolean disallowIntercept = !(viewParent instanceof ViewPager)
                    && !(viewParent instanceof ViewPager2)
                    && !(viewParent instanceof RecyclerView);
            this.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
        return super.onTouchEvent(ev);
    }

    public interface RadarPageListener {
    }

    private final class RadarSettingsTask implements Runnable {
        public void run() {
            // Same query as in GoWeatherWebView: true only for an inline display of 'block', and
            // no call when the wrapper element is absent.
            String jsr = "javascript:(function(){ var ele = document.getElementsByClassName('setting_warpper_mobile');if (ele.length == 0){return;}var vi = ele[0].style.display;if(vi !='block'){window.android._onSettingsVisibilityChanged(false);} else {window.android._onSettingsVisibilityChanged(true);}})();";
            loadUrl(jsr);
            // Poll again while attached
            if (isAttachedToWindow()) {
                // Removing first keeps exactly one run pending; a 60 ms delay means about sixteen
                // queries per second while attached.
                removeCallbacks(this);
                postDelayed(this, 60);
            }
        }
    }
}
