package webviewcompat;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Stand-in for the WebView support library's provider factory as app.dispatch2.AppBridge
 * implements it (a decompiled older form; androidx.webkit has its own, with more members): web
 * views, statics, drop-data provider and the supported features of the WebView APK.
 */
public interface ProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView view);

    DropDataContentProviderBoundaryInterface getDropDataProvider();

    StaticsBoundaryInterface getStatics();

    String[] getSupportedFeatures();
}
