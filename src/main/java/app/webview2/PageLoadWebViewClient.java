package app.webview2;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.HttpURLConnection;
import java.util.Objects;

/**
 * Tracks whether the page of the current load has failed, and reports success to the owning view's
 * result callback only when it has not, failure when it has.
 */
public final class PageLoadWebViewClient extends WebViewClient {
    // Set when a page starts loading, cleared when the page itself reports an error
    public boolean pageLoading;
    public final UnitMapWebView webView;

    public PageLoadWebViewClient(final UnitMapWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The blank page is loaded outside the normal flow, so finishing it must not count as a
        // real page result.
        if ("about:blank".equals(url)) {
            return;
        }
        // pageLoading survives to this point only if no main-page error cleared it after
        // onPageStarted, so a failed load never reaches onSuccess.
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
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Objects.toString(request.getUrl());
        Objects.toString(error.getDescription());
        // Errors from a host that does not appear in the tracked url are subresource failures and
        // leave the page state alone; with no host or no tracked url, the error always clears the
        // flag.
        if (request.getUrl() != null && request.getUrl().getHost() != null) {
            if (webView.url != null && !webView.url.contains(request.getUrl().getHost())) {
                return;
            }
        }
        pageLoading = false;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Only errors whose request url equals the tracked url count; if getUrl() is null this
        // line throws.
        if (request.getUrl().toString().equals(webView.url)) {
            int statusCode = errorResponse.getStatusCode();
            Log.e("BaseTyphoonView", "onReceivedHttpError: " + statusCode);
            // Only 404 and 500 mark the page as failed; other HTTP errors still let onPageFinished
            // report success.
            if (HttpURLConnection.HTTP_NOT_FOUND == statusCode || HttpURLConnection.HTTP_INTERNAL_ERROR == statusCode) {
                pageLoading = false;
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only these three exact urls are routed to the view's own handler and the default load is
        // suppressed; all other urls, and null, go to the default handling.
        if (url == null || !(url.equals("https://www.jma.go.jp/jma/index.html") || url.equals("https://www.jma.go.jp/jma/kishou/info/coment.html") || url.equals("https://www.jma.go.jp/"))) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        webView.openExternal(url);
        return true;
    }
}
