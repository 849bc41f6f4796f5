/*
 * WebViewClient for the report web view that swaps the refresh button for a loading indicator
 * while a page loads. It hands every non-null navigation to an external ACTION_VIEW activity
 * instead of loading it inside the view.
 */
package app.jma;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaReportWebView;

public final class JmaReportWebClient extends WebViewClient {
    public final _JmaReportWebView webView;

    public JmaReportWebClient(_JmaReportWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d("_JmaReportWebView", "onPageStarted: " + url);
        // While loading, only the loading indicator is visible; onPageFinished restores the
        // refresh button.
        webView.binding.baseJmaWebBtnRefresh.setVisibility(View.GONE);
        webView.binding.baseJmaWebBtnLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("_JmaReportWebView", "onPageFinished: " + url);
        webView.binding.baseJmaWebBtnRefresh.setVisibility(View.VISIBLE);
        webView.binding.baseJmaWebBtnLoading.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("_JmaReportWebView", "_JmaReportWebView.shouldOverrideUrlLoading: " + url);
        // Any non-null URL leaves the WebView: an ACTION_VIEW intent goes to whatever app handles
        // it.
        if (url != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.d("_JmaReportWebView", "shouldOverrideUrlLoading: no app for " + url);
            }
            // Returning true tells the WebView the navigation was handled, so it stays on its
            // current page.
            return true;
        } else {
            // Only a null URL falls through to the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
