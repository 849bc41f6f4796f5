/*
 * One shared click handler for the map's layer-type buttons. It finds the tapped button by
 * comparing the clicked view with each button binding's root and passes the matching load-function
 * name to setType.
 */
package app.jma;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import config.AppConfig;

public final class JmaMapTypeClickListener implements View.OnClickListener {

    public final _JmaMapWebView webView;

    public JmaMapTypeClickListener(_JmaMapWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        if (AppConfig.isFastClick()) {
            return;
        }
        _JmaMapWebView host = webView;
        // The comparison is by reference, so the listener must be set on each button's root view.
        // Any other view matches no branch and the click is ignored.
        if (view == host.binding.baseJmaWebBtnTypeTyphoon.getRoot()) {
            host.setType("loadTyphoonData");
        } else if (view == host.binding.baseJmaWebBtnTypeWarning.getRoot()) {
            host.setType("loadWarningData");
        } else if (view == host.binding.baseJmaWebBtnTypeHimawari.getRoot()) {
            host.setType("loadHimawariData");
        } else if (view == host.binding.baseJmaWebBtnTypeTide.getRoot()) {
            host.setType("loadTideLevelData");
        } else if (view == host.binding.baseJmaWebBtnTypeVolcano.getRoot()) {
            host.setType("loadVolcanoData");
        } else if (view == host.binding.baseJmaWebBtnTypeEarthquake.getRoot()) {
            host.setType("loadEarthquakeData");
        }
    }
}
