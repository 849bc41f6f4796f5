/*
 * Reloads the map web view's page on click, dropping clicks that AppConfig.isFastClick flags as
 * coming too soon after a previous one.
 */
package app.jma;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import config.AppConfig;

public final class JmaMapRefreshClickListener implements View.OnClickListener {

    public final _JmaMapWebView webView;

    public JmaMapRefreshClickListener(_JmaMapWebView webView) {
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
