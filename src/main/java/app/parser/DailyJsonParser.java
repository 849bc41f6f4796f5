/*
 * Drives a _JmaMapWebView's buttons from page-load events and decides where links open. Each page
 * start swaps the refresh button for the loading view, and each finish swaps them back, logging
 * the URL under the view's tag. A link to the same host as the page now shown stays in the web
 * view. Any other link is sent out as a view intent and kept from loading here.
 */
package app.parser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

/**
 * Web view client of the JMA map page: the loading indicator stands in for the refresh button
 * while a page loads, and links that leave the map open in another app.
 */
public final class DailyJsonParser extends WebViewClient {
    /** The kind of page the client serves; 1 is the JMA map. */
    public final int kind;
    public final _JmaMapWebView host;

    public DailyJsonParser(int kind, _JmaMapWebView host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d("_JmaMapWebView", "onPageStarted: " + url);
        host.binding.baseJmaWebBtnRefresh.setVisibility(View.GONE);
        host.binding.baseJmaWebBtnLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("_JmaMapWebView", "onPageFinished: " + url);
        host.binding.baseJmaWebBtnRefresh.setVisibility(View.VISIBLE);
        host.binding.baseJmaWebBtnLoading.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) {
            Uri uri = Uri.parse(url);
            // Before any page has loaded, getUrl is null, so every link leaves the web view.
            String current = view.getUrl();
            // Hosts must match exactly, so another subdomain of the same site counts as a
            // different host. A URL with no host never matches and is handed to another app as
            // well.
            if (current != null && uri.getHost() != null
                    && uri.getHost().equals(Uri.parse(current).getHost())) {
                // Returning false lets the web view load the link itself.
                return false;
            }
            try {
                host.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Log.w("_JmaMapWebView", "No app handles: " + url, e);
            }
            return true;
        }
        // Only a null URL falls through to the default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
