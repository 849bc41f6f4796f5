/*
 * After each draw, calls the inherited hideElement with "unitmap-adsarea" and then
 * "unitmap-header", so both calls repeat on every redraw.
 */
package app.webview2;

import android.content.Context;
import android.graphics.Canvas;

public final class UnitMapWebView extends TrackedUrlWebView {
    public UnitMapWebView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        hideElement("unitmap-adsarea");
        hideElement("unitmap-header");
    }
}
