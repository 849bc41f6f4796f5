/*
 * Tracks whether the current page load failed and tells the web view's result listener when the
 * page finishes. onPageStarted resets the flag and remembers the url. Same-host resource errors
 * and 404 or 500 responses for that url clear the flag, and onPageFinished then calls onSuccess or
 * onFailed. A few fixed pages and any PDF are handed to openExternal.
 */
package weather.webview;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class JmaWebViewClient extends WebViewClient {
    public final JmaWebView webView;
    public String currentUrl;
    public boolean pageLoading;

    public JmaWebViewClient(JmaWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // about:blank never reports a result, and a null listener is skipped.
        if ("about:blank".equals(url)) {
            return;
        }
        if (pageLoading) {
            if (webView.getIOnResult() != null) {
                webView.getIOnResult().onSuccess();
            }
        } else {
            if (webView.getIOnResult() != null) {
                webView.getIOnResult().onFailed();
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageLoading = true;
        currentUrl = url;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Objects.toString(request.getUrl());
        Objects.toString(error.getDescription());
        // Errors from hosts not contained in the current url, e.g. an image from another host,
        // leave the load counted as a success.
        if (request != null && request.getUrl() != null && request.getUrl().getHost() != null) {
            if (currentUrl != null && !currentUrl.contains(request.getUrl().getHost())) {
                return;
            }
        }
        pageLoading = false;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request.getUrl().toString().equals(currentUrl)) {
            int statusCode = errorResponse.getStatusCode();
            Log.e("JpTyphoonWebView", "onReceivedHttpError: " + statusCode);
            // Only 404 and 500 on the page itself count as failure; other codes, such as 503, are
            // only logged.
            if (404 == statusCode || 500 == statusCode) {
                pageLoading = false;
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading these itself.
        if (url != null && (url.equals("https://www.jma.go.jp/jma/index.html") || url.equals("https://www.jma.go.jp/jma/kishou/info/coment.html")
                || url.equals("https://www.jma.go.jp/") || url.endsWith(".pdf"))) {
            webView.openExternal(url);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
