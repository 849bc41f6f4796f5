/*
 * Passes the outcome of a weather request to the tips view's click listener. Cancellation and
 * failure report false, and success reports true. Nothing is reported when the listener is null.
 * The listener must be an EmptyCityTipsListener, or the cast throws a ClassCastException. The city
 * and the weather data passed to these callbacks are not used.
 */
package com.fenvaro.weather.view.widget.empty_city;

import app.dispatch.EmptyCityTipsListener;

import app.model2.CityInfo2;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

public final class WeatherDataCallback implements WeatherDataManager2.RequestListener {

    public final EmptyCityTipsView tipsView;

    public WeatherDataCallback(EmptyCityTipsView tipsView) {
        this.tipsView = tipsView;
    }

    @Override
    public final void onCancel (CityInfo2 cityInfo) {
        if (tipsView.clickListener != null)
            ((EmptyCityTipsListener) tipsView.clickListener).onTipsAction(false);
    }

    @Override
    public final void onFailed (CityInfo2 cityInfo) {
        if (tipsView.clickListener != null)
            ((EmptyCityTipsListener) tipsView.clickListener).onTipsAction(false);

    }

    @Override
    public final void onSucceed (CityInfo2 cityInfo, WeatherDataManager weatherData) {
        if (tipsView.clickListener != null)
            ((EmptyCityTipsListener) tipsView.clickListener).onTipsAction(true);

    }
}
