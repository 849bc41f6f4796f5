/*
 * Hosts a map web page and restyles it after each load by injecting JavaScript. The scripts hide
 * the site's toolbar, share button and search text, stretch the map, move the settings panel, and
 * show or hide an info box according to infoVisible. Registered PageStateListeners hear about each
 * finished page with the current hasError flag. They also hear the settings panel's visibility,
 * which page script reports back by calling this object through the "android" bridge. onDraw
 * repeats the map, info box and visibility steps on every frame.
 */
package com.fenvaro.weather.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Iterator;

public class GoWeatherWebView extends WebView {
    /**
     * Picks between the showInfo and hideInfo scripts at page finish and on each draw, so a change
     * shows up on the next draw or load.
     */
    public boolean infoVisible;
    /**
     * Set true by a main-frame load error and passed to every listener callback; within this class
     * only setWebViewError sets it back to false.
     */
    public boolean hasError;
    /** Cleared when a new radar page load is started. */
    public boolean pageLoaded;
    /**
     * Runnable form of the settings visibility query; destroy cancels any pending post of it.
     */
    public final SettingsVisibilityTask settingsTask;
    /**
     * Raw list of PageStateListener. Each entry is cast when listeners are notified, and a
     * listener added twice is called twice.
     */
    public final ArrayList pageFinishedListeners;

    @Keep
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public GoWeatherWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        infoVisible = false;
        hasError = false;
        // Both fields are assigned before the clients are attached, so callbacks from the first
        // load already see the list.
        settingsTask = new SettingsVisibilityTask();
        pageFinishedListeners = new ArrayList();

        this.setWebChromeClient(new GoWeatherChromeClient());
        this.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation only for that one fixed URL; every other URL
                // loads in this WebView as usual.
                return url.equals("https://www.ecmwf.int/");
            }

            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // Resends the form data when a page that came from a POST is reloaded, instead of
                // leaving the load unanswered; WebView's default is not to resend.
                resend.sendToTarget();
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("RadarWebView", "onPageFinished: " + url);
                // Listeners run on the main thread in the order they were added, each getting
                // hasError as it stands now, so a main-frame error reported earlier in this load
                // arrives as true.
                if (pageFinishedListeners != null) {
                    Iterator iterator = pageFinishedListeners.iterator();
                    while (iterator.hasNext()) {
                        PageStateListener listener = (PageStateListener) iterator.next();
                        listener.onPageLoaded(hasError);
                    }
                }

                // Each pair defines a named function on the page with one javascript: URL and
                // calls it with a second. The try blocks only catch Java-side exceptions from
                // loadUrl. Script errors stay inside the page, and GoWeatherChromeClient swallows
                // their console output.
                try {
                    // Hides the navbar and collapses the header's first div to zero height; if
                    // either element is absent the page script stops at that point.
                    loadUrl("javascript:function hideToolbar() { console.log('hide toolbar');console.log(document.getElementById('header_home').getElementsByTagName('div').length);document.getElementsByClassName('navbar navbar-expand-lg navbar-dark')[0].style.display='none';document.getElementById('header_home').getElementsByTagName('div')[0].style.height='0px'}");
                    loadUrl("javascript:hideToolbar();");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Makes the map container fill the full height and moves the timeline bar 10px
                    // from the left edge.
                    loadUrl("javascript:function fullMap() { console.log('full map');console.log(document.getElementsByClassName('leaflet-container leaflet-fade-anim').length);document.getElementsByClassName('leaflet-container leaflet-fade-anim')[0].style.height='100%';document.getElementsByClassName('timeline-bar')[0].style.left='10px'}");
                    loadUrl("javascript:fullMap();");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Hides the share entry of the settings menu.
                    loadUrl("javascript:function hideShare() { console.log('hide share');console.log(document.getElementsByClassName('seting_menu setting_share').length);document.getElementsByClassName('seting_menu setting_share')[0].style.display='none'}");
                    loadUrl("javascript:hideShare();");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Hides the search group.
                    loadUrl("javascript:function hideSearchText() { console.log('hide search text');console.log(document.getElementsByClassName('group-search clearfix').length);document.getElementsByClassName('group-search clearfix')[0].style.display='none'}");
                    loadUrl("javascript:hideSearchText();");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Rounds the settings button's corners and pins the settings panel to the
                    // right edge, 200px from the top.
                    loadUrl("javascript:function setSetting() { console.log('set setting border');console.log(document.getElementsByClassName('seting_menu setting_config').length);document.getElementsByClassName('seting_menu setting_config')[0].style.borderRadius ='3px';document.getElementsByClassName('setting_wrapper')[0].style.left ='unset';document.getElementsByClassName('setting_wrapper')[0].style.right ='0px';document.getElementsByClassName('setting_wrapper')[0].style.top ='200px'}");
                    loadUrl("javascript:setSetting();");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both branches touch only the first map_info_container element, setting its
                // display to block or none.
                if (infoVisible) {
                    try {
                        loadUrl("javascript:function showInfo() { console.log('show info');console.log(document.getElementsByClassName('map_info_container').length);document.getElementsByClassName('map_info_container')[0].style.display='block'}");
                        loadUrl("javascript:showInfo();");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        loadUrl("javascript:function hideInfo() { console.log('hide info');console.log(document.getElementsByClassName('map_info_container').length);document.getElementsByClassName('map_info_container')[0].style.display='none'}");
                        loadUrl("javascript:hideInfo();");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reads the inline display style of the first mobile settings wrapper and reports
                // true only when it is exactly 'block'; if no such element exists the script
                // returns without a callback. An empty inline style, such as one set only by a
                // stylesheet, reports false.
                String jsr = "javascript:(function(){ var ele = document.getElementsByClassName('setting_warpper_mobile');if (ele.length == 0){return;}var vi = ele[0].style.display;if(vi !='block'){window.android._onSettingsVisibilityChanged(false);} else {window.android._onSettingsVisibilityChanged(true);}})();";
                loadUrl(jsr);
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the top-level document counts; a failing image or script
                // subresource leaves hasError unchanged.
                if (request.isForMainFrame()) {
                    hasError = true;
                }
            }
        });

        // Exposes this view to page script as window.android, which the visibility query calls;
        // page script can reach the methods annotated @JavascriptInterface.
        addJavascriptInterface(this, "android");
    }

    @JavascriptInterface
    @Keep
    public void _onSettingsVisibilityChanged(boolean isVisibility) {
        if (pageFinishedListeners != null) {
            Iterator iterator = pageFinishedListeners.iterator();
            while (iterator.hasNext()) {
                PageStateListener listener = (PageStateListener) iterator.next();
                listener.onSettingsVisibilityChanged(hasError, isVisibility);
            }
        }
    }

    /**
     * Calls a page function with the coordinates and an empty callback. The doubles are joined
     * with Java's default formatting, e.g. 51.5 and -0.12 give
     * searchAddressOfBrowser(51.5,-0.12,function(){;}).
     */
    public final void searchAddress(double latitude, double longitude) {
        try {
            loadUrl("javascript:searchAddressOfBrowser(" + latitude + "," + longitude + ",function(){;});");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every frame. It re-applies the full-map layout and the info box state, then
     * re-queries settings visibility, so onSettingsVisibilityChanged reaches listeners after each
     * draw while the wrapper element exists.
     */
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            loadUrl("javascript:function fullMap() { console.log('full map');console.log(document.getElementsByClassName('leaflet-container leaflet-fade-anim').length);document.getElementsByClassName('leaflet-container leaflet-fade-anim')[0].style.height='100%';document.getElementsByClassName('timeline-bar')[0].style.left='10px'}");
            loadUrl("javascript:fullMap();");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (infoVisible) {
            try {
                loadUrl("javascript:function showInfo() { console.log('show info');console.log(document.getElementsByClassName('map_info_container').length);document.getElementsByClassName('map_info_container')[0].style.display='block'}");
                loadUrl("javascript:showInfo();");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                loadUrl("javascript:function hideInfo() { console.log('hide info');console.log(document.getElementsByClassName('map_info_container').length);document.getElementsByClassName('map_info_container')[0].style.display='none'}");
                loadUrl("javascript:hideInfo();");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String jsr = "javascript:(function(){ var ele = document.getElementsByClassName('setting_warpper_mobile');if (ele.length == 0){return;}var vi = ele[0].style.display;if(vi !='block'){window.android._onSettingsVisibilityChanged(false);} else {window.android._onSettingsVisibilityChanged(true);}})();";
        loadUrl(jsr);
    }

    /**
     * Appends to the list rather than replacing earlier listeners; the same listener added twice
     * is notified twice.
     */
    public void setOnPageFinishedListeners(PageStateListener pageFinishedListener) {
        this.pageFinishedListeners.add(pageFinishedListener);
    }

    /**
     * The parent destroy runs first, then the bridge is removed and any pending settingsTask post
     * is cancelled.
     */
    public final void destroy() {
        super.destroy();
        this.removeJavascriptInterface("android");
        this.removeCallbacks(this.settingsTask);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent ev) {
        // Same rule as EarthWebView: under a ViewPager, ViewPager2 or RecyclerView parent that
        // parent may still intercept, and under any other parent the gesture stays with the page.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent viewParent = this.getParent();
            boolean disallowIntercept = !(viewParent instanceof ViewPager)
                    && !(viewParent instanceof ViewPager2)
                    && !(viewParent instanceof RecyclerView);
            this.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Lets callers set or clear the error flag, e.g. false before a reload so the next
     * onPageLoaded does not report an earlier failure.
     */
    public void setWebViewError(boolean hasWebViewError) {
        this.hasError = hasWebViewError;
    }

    /**
     * onPageLoaded is called from the WebViewClient on the main thread;
     * onSettingsVisibilityChanged is called from the JavaScript bridge thread.
     */
    public interface PageStateListener {
        void onPageLoaded(boolean hasError);

        void onSettingsVisibilityChanged(boolean hasError, boolean isVisible);
    }

    /**
     * The same visibility query as at page finish, wrapped as a Runnable so it can be posted and
     * cancelled.
     */
    private final class SettingsVisibilityTask implements Runnable {
        public void run() {
            String jsr = "javascript:(function(){ var ele = document.getElementsByClassName('setting_warpper_mobile');if (ele.length == 0){return;}var vi = ele[0].style.display;if(vi !='block'){window.android._onSettingsVisibilityChanged(false);} else {window.android._onSettingsVisibilityChanged(true);}})();";
            loadUrl(jsr);
        }
    }
}
