/*
 * Reports page loads and failures of a Windy-style radar web view in its bound layout. Each page
 * start hides the failure text, debug URL and thumbnail. A main-frame load error while the view
 * has a current URL shows the failure text and thumbnail again.
 */
package radar.map.web;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

public final class RadarWebViewClient extends WebViewClient {
    public final _WindyRadarMapWebView radarView;

    public RadarWebViewClient(_WindyRadarMapWebView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d("_WindyRadarMapWebView", "onPageStarted: " + url);
        // Each new page resets the failure state; the debug URL text is updated but stays hidden.
        radarView.binding.baseRadarMapTvFailed.setVisibility(View.GONE);
        radarView.binding.baseRadarMapTvDebugUrl.setVisibility(View.GONE);
        radarView.binding.baseRadarMapTvDebugUrl.setText(url);
        radarView.binding.baseRadarMapIvThumb.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        String url = radarView.getCurrentUrl();
        // With no current URL there is no page load to report a failure for, so the error is
        // ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Log.d("_WindyRadarMapWebView", "onReceivedError: request.getUrl()=" + request.getUrl());
        Log.d("_WindyRadarMapWebView", "onReceivedError: getCurrentUrl()=" + url);
        // Only main-frame errors show the failure state; failed sub-resources are only logged.
        if (request.isForMainFrame()) {
            radarView.binding.baseRadarMapTvFailed.setVisibility(View.VISIBLE);
            radarView.binding.baseRadarMapIvThumb.setVisibility(View.VISIBLE);
            Log.d("_WindyRadarMapWebView", "onReceivedError: show failed.");
        }
    }
}
