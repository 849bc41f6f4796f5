/*
 * Web view that goes back through its history on the back key and, after every draw, removes and
 * hides page elements by class and caps a dropdown's width on wide screens.
 */
package weather.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;

import web.BaseWebView;

public final class JmaWebView extends BaseWebView {
    public JmaWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        // Returning false without calling super leaves the key to the rest of the dispatch.
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        removeElementsByClass("unitmap-adsarea");
        hideElementsByClass("area-toggle");
        if (isWideScreen) {
            loadUrl("javascript:(function(){ console.log('setTitleDropDownFullWidth');document.getElementsByClassName('area-dropdown')[0].style.maxWidth='700px';})();");
        }
        hideElementsByClass("ad-sp");
    }

}
