/*
 * Reloads the report web view's page on click, unless AppConfig.isFastClick treats the click as a
 * quick repeat.
 */
package app.jma;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaReportWebView;

import config.AppConfig;

public final class JmaReportWebClickListener implements View.OnClickListener {

    public final _JmaReportWebView webView;

    public JmaReportWebClickListener(_JmaReportWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        if (AppConfig.isFastClick()) {
            return;
        }
        webView.reloadPage();
    }
}
