/*
 * Chrome client that writes each page console message to logcat under the map view's tag;
 * returning true marks it handled.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        Log.d("_GoWeatherMapView", "_GoWeatherMapView.onConsoleMessage: " + cm.message());
        return true;
    }

}
