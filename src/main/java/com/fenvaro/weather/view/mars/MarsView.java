/*
 * Hosts a web page about Mars inside a WebView and reports what the page is showing to one
 * OnMarsEventListener. Construction enables JavaScript and DOM storage and installs the page and
 * chrome clients. It also registers this view as the window.android bridge and loads the first of
 * two fixed pages. Once loading reaches 100 percent, and after each touch release, it injects
 * small scripts that look for the splash, an open page and the transmissions panel by CSS class.
 * Those scripts call back through the bridge, which stores the flags and posts listener calls to
 * the main thread.
 */
package com.fenvaro.weather.view.mars;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.appcompat.widget.s0_2;

public class MarsView extends WebView {
    private static final String TAG = "MarsView";
    private static final String MARS_NOW_PRO_URL = "https://eyes.nasa.gov/apps/mrn/index.html#/mars";
    private static final String MARS_NOW_URL = "https://mars.nasa.gov/explore/mars-now/";
    private OnMarsEventListener onMarsEventListener;
    /**
     * Starts empty so the first showMarsPro call from init always loads; showMarsPro and
     * showMarsBasis compare against it to skip reloading the page already shown.
     */
    private String currentUrl = "";
    /**
     * Set only by the bridge callbacks, and all false until the first probe script reports;
     * showMars is true when the splash element is gone.
     */
    private boolean showMars = false;
    private boolean showPage = false;
    private boolean showPane = false;

    public MarsView(Context context) {
        this(context, null);
    }

    public MarsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MarsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The other constructors all chain to this one, so every instance is configured and starts
        // loading during construction.
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Settings go first so JavaScript and the bridge are in place before showMarsPro starts
        // the first load.
        initSettings();
        initListener();
        showMarsPro();
    }

    private void initListener() {
        setWebChromeClient(webChromeClient);
        setWebViewClient(webViewClient);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setTextZoom(100);
        webSettings.setGeolocationEnabled(true);
        // Exposes this view's @JavascriptInterface methods to page scripts as window.android; the
        // observe scripts below call them by that name.
        addJavascriptInterface(this, "android");
    }

    final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "onPageFinished");
            // The progress check skips finish calls that fire before loading is complete, and the
            // one-second delay gives the page time to render before the view is shown and the
            // splash is probed.
            if (view != null && view.getProgress() == 100) {
                postDelayed(() -> {
                    setVisibility(VISIBLE);
                    observeSplashVisible();
                    if (onMarsEventListener != null) {
                        onMarsEventListener.onPageLoadFinish();
                    }
                }, 1000);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result lets the WebView load links itself inside this view.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            s0_2.j(newProgress, "onProgressChanged: ", TAG);
            // At 100 percent the report waits one second, together with showing the view and
            // probing the splash; lower values go to the listener at once. This handler and
            // onPageFinished can both fire at completion, so the view may be shown and the splash
            // probed twice.
            if (newProgress == 100) {
                postDelayed(() -> {
                    setVisibility(VISIBLE);
                    observeSplashVisible();
                    if (onMarsEventListener != null) {
                        onMarsEventListener.onLoadProgress(newProgress);
                    }
                }, 1000);
            } else {
                if (onMarsEventListener != null) {
                    onMarsEventListener.onLoadProgress(newProgress);
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks each page console message as handled, so the WebView does
            // nothing further with it.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles that look like an error page are only logged; loading, visibility and the
            // listener are left unchanged.
            if (title.contains("404") || title.contains("500") || title.contains("Error") || title.contains("找不到网页") || title.contains("网页无法打开") || title.contains("Webpage not available")) {
                Log.i(TAG, "title = " + title);
            }
        }
    };

    public void setOnMarsTouchListener(OnMarsEventListener onMarsEventListener) {
        this.onMarsEventListener = onMarsEventListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, not just taps, reaches the listener.
        if (onMarsEventListener != null) {
            onMarsEventListener.onTouch();
        }
        // On release the page may have opened or closed something. The splash is probed after 500
        // ms, and the page and pane after 1000 ms if they were open before, else after 500 ms.
        // Example: with showPage true and showPane false, the page probe runs at 1000 ms and the
        // pane probe at 500 ms.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            postDelayed(() -> observeSplashVisible(), 500);
            postDelayed(() -> observePageVisible(), showPage ? 1000 : 500);
            postDelayed(() -> observePaneVisible(), showPane ? 1000 : 500);
        }
        // The event still goes to the WebView, so the page receives the touch as well.
        return super.onTouchEvent(event);
    }

    public void showMarsPro() {
        // Calling again while this page is current does nothing, so the page is not reloaded.
        if (currentUrl.equals(MARS_NOW_PRO_URL)) return;
        loadUrl(MARS_NOW_PRO_URL);
        currentUrl = MARS_NOW_PRO_URL;
    }

    public void showMarsBasis() {
        if (currentUrl.equals(MARS_NOW_URL)) return;
        // The view stays hidden while the new page loads; the load-complete handlers make it
        // visible again one second after progress reaches 100.
        setVisibility(INVISIBLE);
        loadUrl(MARS_NOW_URL);
        currentUrl = MARS_NOW_URL;
    }

    public boolean isShowPage() {
        return showPage;
    }

    public boolean isShowPane() {
        return showPane;
    }

    public void closePage() {
        // The first call defines a page function that clicks the first element with class
        // close_icon, and the second runs it. If no such element exists, the script throws inside
        // the page and nothing is clicked.
        loadUrl("javascript:" +
                "function closePage() " +
                "{ " +
                "document.getElementsByClassName('close_icon')[0].click();" +
                "}");
        loadUrl("javascript:closePage();");
        // Re-probes after a second, once the page has had time to remove the closed view, so
        // showPage and the listener catch up.
        postDelayed(() -> observePageVisible(), 1000);
    }

    public void closePane() {
        loadUrl("javascript:" +
                "function closePane() " +
                "{ " +
                "document.getElementsByClassName('transmissions_collapsed_toggle')[0].click();" +
                "}");
        loadUrl("javascript:closePane();");
        // Re-probes the pane after 500 ms so showPane and the listener reflect the toggle.
        postDelayed(() -> observePaneVisible(), 500);
    }

    public void removeJavascript() {
        // After removal the probe scripts can no longer reach window.android, so the visibility
        // flags stop changing.
        removeJavascriptInterface("android");
    }

    private void hiddenToolbar() {
        // Defines and then calls a page function that hides the first header element and the first
        // element with class external.
        loadUrl("javascript:" +
                "function hiddenPhoneToolbar() " +
                "{ " +
                "document.getElementsByClassName('nav_compressed site_header_area')[0].style.marginTop =" +
                "'0px'" +
                ";" +
                "document.getElementsByClassName('nav_compressed site_header_area')[0].style.visibility ='hidden'" +
                ";" +
                "document.getElementsByClassName('external')[0].style.display ='none'" +
                ";" +
                "}");
        loadUrl("javascript:" +
                "hiddenPhoneToolbar();");

    }

    private void hideSetting() {
        loadUrl("javascript:" +
                "function hiddenSetting() " +
                "{ " +
                "document.getElementsByClassName('toggle toggle-options')[0].style.display =" +
                "'none'" +
                ";" +
                "document.getElementsByClassName('timeline-toggle secondary')[0].style.display ='none'" +
                ";" +
                "}");
    }

    private void dispatchPageVisible() {
        if (onMarsEventListener != null) {
            // The listener gets one combined flag that is true if either a page or the pane is
            // open. Example: showPage false and showPane true gives onPageVisible(true).
            onMarsEventListener.onPageVisible(showPage || showPane);
        }
    }

    private void dispatchPaneVisible() {
        if (onMarsEventListener != null) {
            onMarsEventListener.onPageVisible(showPane || showPage);
        }
    }

    private void dispatchMarsVisible() {
        if (onMarsEventListener != null) {
            onMarsEventListener.onMarsVisible(showMars);
        }
    }

    /** The pane-visibility report as a posted task (DelayedActionRunnable kind 2). */
    public static void notifyPaneVisible(MarsView view) {
        view.dispatchPaneVisible();
    }

    /** The splash (Mars shown) report as a posted task (SwitchRunnable2 kind 7). */
    public static void notifySplashVisible(MarsView view) {
        view.dispatchMarsVisible();
    }

    private void observePageVisible() {
        // Any element with class visible reports an open page through the bridge; none reports
        // false.
        loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('visible');" +
                "if (ele.length == 0){window.android._onPageVisibilityChanged(false);return;" +
                "}else {window.android._onPageVisibilityChanged(true);}})();");
    }

    private void observePaneVisible() {
        // Reports the pane as open whenever an element with class transmissions_panel exists.
        loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('transmissions_panel');" +
                "if (ele.length == 0){window.android._onPaneVisibilityChanged(false);" +
                "return;}else {window.android._onPaneVisibilityChanged(true);}})();");
    }

    private void observeSplashVisible() {
        // Reports whether an element with class splash exists; _onSplashVisibilityChanged inverts
        // the answer.
        loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('splash');" +
                "if (ele.length == 0){window.android._onSplashVisibilityChanged(false);" +
                "}else {window.android._onSplashVisibilityChanged(true);}})();");
    }

    @Keep
    @JavascriptInterface
    public void _onPageVisibilityChanged(boolean show) {
        this.showPage = show;
        Log.d(TAG, "_onPageVisibilityChanged: " + showPage);
        // Bridge calls arrive on a WebView background thread, so the listener call is posted to
        // the main thread.
        post(this::dispatchPageVisible);
    }

    @Keep
    @JavascriptInterface
    public void _onPaneVisibilityChanged(boolean show) {
        this.showPane = show;
        Log.d(TAG, "_onPaneVisibilityChanged: " + showPane);
        post(this::dispatchPaneVisible);
    }

    @Keep
    @JavascriptInterface
    public void _onSplashVisibilityChanged(boolean show) {
        // Mars counts as shown when the splash is absent: show false yields showMars true and then
        // onMarsVisible(true).
        this.showMars = !show;
        Log.d(TAG, "_onSplashVisibilityChanged: " + showMars);
        post(this::dispatchMarsVisible);
    }

    /**
     * Each callback here is made from touch handling, a client callback or a posted task, all on
     * the main thread. Only one listener is held, and setOnMarsTouchListener replaces it.
     */
    public interface OnMarsEventListener {
        void onTouch();

        void onPageVisible(boolean visible);

        void onMarsVisible(boolean visible);

        void onLoadProgress(int progress);

        void onPageLoadFinish();
    }
}
