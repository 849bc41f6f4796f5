/*
 * A web panel for JMA report pages. The constructor inflates a widget bar and binds a
 * refresh-button listener to this layout, and each web view that gets attached receives a
 * JmaReportWebClient with zoom enabled. refresh hides page parts by id and by class name. isReady
 * returns false, and the remove, show and hide callbacks do nothing.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.jma;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.jma.JmaReportWebClickListener;
import app.jma.JmaReportWebClient;
import app.webview.WebHostLayout;
import app.webview.WebHostLayout.MapWebView;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaReportWebWidgetsBinding;

public class _JmaReportWebView extends WebHostLayout {
    public static final int DEFAULT_INDEX = 0;

    public final BaseViewJmaReportWebWidgetsBinding binding;

    public _JmaReportWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewJmaReportWebWidgetsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.baseJmaWebBtnRefresh.setOnClickListener(new JmaReportWebClickListener(this));
    }

    @Override
    public final void refresh() {
        hideElementById("header_area");
        hideElementsByClass("breadcrumb2");
        hideElementsByClass("plugin clr");
        hideElementsByClass("totop");
        hideElementById("footer_area");
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onWebViewAdded(WebHostLayout.MapWebView webView) {
        webView.setWebViewClient(new JmaReportWebClient(this));
        // Zoom support together with built-in controls lets the user pinch-zoom the report page.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public final void onWebViewRemoved(MapWebView webView) {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }
}
