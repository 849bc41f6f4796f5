/*
 * Reads the city, the result and the listener stored on a WeatherRequest; the result must already
 * be set, or left null, before this runs, since it is read only once here.
 */
package fenvaro.lib.weather.weather_data;

import app.model2.CityInfo2;

/**
 * Hands the request's result to its listener; a missing result is reported as a failure.
 */
public final class DailyReadTask implements Runnable {
    public final WeatherDataManager2.WeatherRequest callbackHolder;

    public DailyReadTask(WeatherDataManager2.WeatherRequest callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void run() {
        final WeatherDataManager weatherDataManager = callbackHolder.result;
        final CityInfo2 cityInfo2 = callbackHolder.city;
        final WeatherDataManager2.RequestListener listener = callbackHolder.callback;
        // The listener is called without a null check, so the request must carry a callback.
        if (weatherDataManager == null) {
            listener.onFailed(cityInfo2);
        } else {
            listener.onSucceed(cityInfo2, weatherDataManager);
        }
    }
}
