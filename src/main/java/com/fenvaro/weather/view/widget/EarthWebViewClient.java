/*
 * Keeps every link navigation inside the same WebView and logs each finished page at error level
 * under the tag "EarthWebView".
 */
package com.fenvaro.weather.view.widget;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class EarthWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.e("EarthWebView", "onPageFinished: " + url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true stops WebView from handing the link to another
        // app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        request.isForMainFrame();
    }
}
