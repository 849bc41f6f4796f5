/*
 * Returning true from onConsoleMessage marks each page console message as handled, so WebView does
 * not log it.
 */
package com.fenvaro.weather.view.widget;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class GoWeatherChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }
}
