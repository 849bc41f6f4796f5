/*
 * Drives the loading and error UI of either the radar web view (kind 0) or the typhoon web view
 * (any other kind) by casting the shared host to that view and toggling its bound controls. When a
 * page starts, the radar hides its failure, debug and thumbnail views, and the typhoon view swaps
 * its refresh button for a loading indicator. When a page finishes with kind 1, the typhoon swap
 * is reversed. A main-frame error shows the radar's failure text. Link handling filters radar
 * navigation or hands typhoon links to another app.
 */
package weather.radar.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.typhoon._JpTyphoonWebView;
import app.webview.WebHostLayout;

public final class PageLoadClient extends WebViewClient {
    // 0: radar page, any other value: typhoon page
    public final int kind;
    /**
     * Each callback casts this to the view type chosen by kind, so the host must match kind.
     */
    public final WebHostLayout host;

    public PageLoadClient(WebHostLayout host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        switch (kind) {
            case 0: {
                androidx.fragment.app.k_2.g("onPageStarted: ", url, "_RadarWebView");
                _RadarWebView radarView = (_RadarWebView) host;
                radarView.binding.baseRadarMapTvFailed.setVisibility(View.GONE);
                radarView.binding.baseRadarMapTvDebugUrl.setVisibility(View.GONE);
                // The URL is stored in the debug label even though the label stays hidden here.
                radarView.binding.baseRadarMapTvDebugUrl.setText(url);
                radarView.binding.baseRadarMapIvThumb.setVisibility(View.GONE);
                break;
            }
            default: {
                androidx.fragment.app.k_2.g("onPageStarted: ", url, "_JpTyphoonWebView");
                _JpTyphoonWebView typhoonView = (_JpTyphoonWebView) host;
                typhoonView.binding.baseJmaWebBtnRefresh.setVisibility(View.GONE);
                typhoonView.binding.baseJmaWebBtnLoading.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only kind 1 reaches this branch, which brings the refresh button back once the typhoon
        // page finishes.
        if (kind == 1) {
            androidx.fragment.app.k_2.g("onPageFinished: ", url, "_JpTyphoonWebView");
            _JpTyphoonWebView typhoonView = (_JpTyphoonWebView) host;
            typhoonView.binding.baseJmaWebBtnRefresh.setVisibility(View.VISIBLE);
            typhoonView.binding.baseJmaWebBtnLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (kind == 0) {
            _RadarWebView radarView = (_RadarWebView) host;
            String currentUrl = radarView.getCurrentUrl();
            // Errors are ignored while the radar view reports no current URL.
            if (!TextUtils.isEmpty(currentUrl)) {
                Log.d("_RadarWebView", "onReceivedError: request.getUrl()=" + request.getUrl());
                Log.d("_RadarWebView", "onReceivedError: getCurrentUrl()=" + currentUrl);
                // Failed subresources are only logged; only a main-frame failure shows the failure
                // text and the thumbnail.
                if (request.isForMainFrame()) {
                    radarView.binding.baseRadarMapTvFailed.setVisibility(View.VISIBLE);
                    radarView.binding.baseRadarMapIvThumb.setVisibility(View.VISIBLE);
                    Log.d("_RadarWebView", "onReceivedError: show failed.");
                }
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (kind) {
            case 0: {
                RadarLayerManager manager = ((_RadarWebView) host).radarLayers;
                if (url != null) {
                    // links leaving the map are blocked; pages without a location reload the radar
                    if (url.contains("leafletjs.com") || url.contains("data-providers")
                            || url.contains("/weather/forecast/")) {
                        // Returning true cancels the navigation and keeps the current page.
                        return true;
                    }
                    // Example: a URL without the loc= parameter sets reloadPending and reloads the
                    // radar instead of following the link.
                    if (!url.contains("loc=")) {
                        manager.reloadPending = true;
                        ((_RadarWebView) manager.a).loadRadarUrl();
                        return true;
                    }
                }
                // Null URLs, and URLs that pass both checks, fall through to the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
            default: {
                androidx.fragment.app.k_2.g("_JpTyphoonWebView.shouldOverrideUrlLoading: ", url, "_JpTyphoonWebView");
                if (url != null) {
                    // open the link outside of the web view
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        ((_JpTyphoonWebView) host).getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.d("_JpTyphoonWebView", "shouldOverrideUrlLoading: no app for " + url);
                    }
                    // The link counts as handled even when no app could open it; the failure is
                    // only logged.
                    return true;
                }
                // Only a null URL reaches this line.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
}
