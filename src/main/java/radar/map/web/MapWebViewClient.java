/*
 * Hides the failure text, the debug URL and the thumbnail whenever a page starts. It shows the
 * failure text and the thumbnail again only for a main-frame error while the map view reports a
 * current URL. The debug text always holds the last page that started, which DebugUrlClickListener
 * opens.
 */
package radar.map.web;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

/**
 * Clears the failure views when an MSN map page starts and shows them when the main page fails.
 */
public final class MapWebViewClient extends WebViewClient {
    public final _MsnRadarMapWebView msnMapView;

    public MapWebViewClient(_MsnRadarMapWebView msnMapView) {
        this.msnMapView = msnMapView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        msnMapView.binding.baseRadarMapTvFailed.setVisibility(View.GONE);
        msnMapView.binding.baseRadarMapTvDebugUrl.setVisibility(View.GONE);
        // The text is set even while hidden, so the debug listener always has the latest URL.
        msnMapView.binding.baseRadarMapTvDebugUrl.setText(url);
        msnMapView.binding.baseRadarMapIvThumb.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // An error while getCurrentUrl is empty also keeps the failure views hidden.
        super.onReceivedError(view, request, error);
        // Only a failed main page counts; a failed image or script leaves the map shown.
        if (!TextUtils.isEmpty(msnMapView.getCurrentUrl()) && request.isForMainFrame()) {
            msnMapView.binding.baseRadarMapTvFailed.setVisibility(View.VISIBLE);
            msnMapView.binding.baseRadarMapIvThumb.setVisibility(View.VISIBLE);
        }
    }
}
