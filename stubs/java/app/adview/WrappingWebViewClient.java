package app.adview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: a web view client of an ad
 * that wraps the client the web view had (delegate); onClientInstalled is told once it is in
 * place.
 */
public final class WrappingWebViewClient extends WebViewClient {
    public final WebView webView;
    public WebViewClient delegate;
    public boolean installed;

    public WrappingWebViewClient(WebView webView) {
        this.webView = webView;
    }

    public void onClientInstalled() {
        installed = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
    }
}
