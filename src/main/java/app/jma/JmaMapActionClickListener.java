/*
 * Forwards a click to the map web view's isReady call, but drops clicks that AppConfig.isFastClick
 * reports as a rapid repeat.
 */
package app.jma;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import config.AppConfig;

public final class JmaMapActionClickListener implements View.OnClickListener {

    public final _JmaMapWebView webView;

    public JmaMapActionClickListener(_JmaMapWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        if (AppConfig.isFastClick()) {
            return;
        }
        webView.isReady();
    }
}
