/*
 * Hands out GoWeatherWebView instances, reusing idle ones before creating new ones. poolLock
 * guards all access to the idle and active lists. Every view handed out is added to activeViews.
 */
package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.fenvaro.weather.view.widget.GoWeatherWebView;

import java.util.ArrayList;

public final class WebViewPool {
    public static final ArrayList idleViews  = new ArrayList();
    public static final ArrayList activeViews= new ArrayList();
    public static GoWeatherWebView sharedWebView;
    public static final byte[] poolLock = new byte[0];
    public static volatile WebViewPool instance = null;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) 
                    instance = new WebViewPool();
                
            }
        }
        return instance;
    }

    public static  GoWeatherWebView obtainWebView(Context context) {
        synchronized (poolLock) {
            GoWeatherWebView goWeatherWebView;
            
            // Takes the oldest idle view. Reused views are returned as they are, without being
            // configured again.
            if (idleViews.size() > 0) {
                goWeatherWebView = (GoWeatherWebView) idleViews.get(0);
                idleViews.remove(0);
            } else {
                goWeatherWebView = new GoWeatherWebView(context, null, 0);
                configureWebView(context, goWeatherWebView);
            }

            activeViews.add(goWeatherWebView);
            return goWeatherWebView;
        }

    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static void configureWebView(Context context, GoWeatherWebView webView) {
         // -1 is MATCH_PARENT for both width and height.
         webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The background is set to the color resolved from the platform transparent resource.
        webView.setBackgroundColor(h0.a_2.b_2.a(context, android.R.color.transparent));
    }
}
