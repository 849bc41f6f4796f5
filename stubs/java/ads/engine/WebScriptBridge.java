package ads.engine;

import android.webkit.WebView;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: the script bridge of an ad's
 * web view: host holds the web view.
 */
public final class WebScriptBridge {
    public final Host host;

    public WebScriptBridge(Host host) {
        this.host = host;
    }

    /** The web view the scripts run in. */
    public static final class Host {
        public final WebView webView;

        public Host(WebView webView) {
            this.webView = webView;
        }
    }
}
