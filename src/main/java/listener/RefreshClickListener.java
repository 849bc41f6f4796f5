/*
 * Holds one web host and reloads its page on a tap that passes the app-wide quick-tap filter.
 */
package listener;

import android.view.View;

import app.webview.WebHostLayout;

import config.AppConfig;

/**
 * The refresh button of a web map page (JMA typhoon map, MSN radar map): loads the page again.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final WebHostLayout host;

    public RefreshClickListener(WebHostLayout host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Repeated taps in quick succession are dropped.
        if (AppConfig.isFastClick()) {
            return;
        }
        // isFastClick takes no argument, so its timing is shared: a tap on another control just
        // before can also drop this one.
        host.reloadPage();
    }
}
