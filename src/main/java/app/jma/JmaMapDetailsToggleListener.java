/*
 * On click, hides the web view's details button and shows its settings panel, and it has no
 * fast-click guard.
 */
package app.jma;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

public final class JmaMapDetailsToggleListener implements View.OnClickListener {

    public final _JmaMapWebView webView;

    public JmaMapDetailsToggleListener(_JmaMapWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        webView.binding.baseJmaWebDivBtn.setVisibility(View.GONE);
        webView.binding.baseJmaWebDivSettings.setVisibility(View.VISIBLE);
    }
}
