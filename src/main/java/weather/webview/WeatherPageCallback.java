/*
 * Load-result listener for the weather info page: success and failure both just hide its loading
 * progress indicator through the page binding.
 */
package weather.webview;

import android.view.View;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage;

import web.BaseWebView;

public final class WeatherPageCallback implements BaseWebView.IOnResult {
    public final CpJpOtherWeatherInfoPage webView;

    public WeatherPageCallback(CpJpOtherWeatherInfoPage cpJpOtherWeatherInfoPage) {
        this.webView = cpJpOtherWeatherInfoPage;
    }

    @Override
    public void onSuccess() {
        webView.binding.loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        webView.binding.loadingProgress.setVisibility(View.GONE);
    }
}
