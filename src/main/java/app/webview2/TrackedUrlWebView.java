/*
 * Records in url each address passed to loadUrl, assigning it after the base class's loadUrl
 * returns.
 */
package app.webview2;

import android.content.Context;

public abstract class TrackedUrlWebView extends web.BaseWebView {
    public String url;

    public TrackedUrlWebView(Context context) {
        super(context);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        this.url = url;
    }
}
