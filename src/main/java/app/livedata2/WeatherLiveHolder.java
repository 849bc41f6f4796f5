/*
 * Exposes one shared static h0_2 of WeatherDataManager, created in the static initializer, for any
 * class to read or observe.
 */
package app.livedata2;

import androidx.lifecycle.h0_2;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

public final class WeatherLiveHolder {
    public static final h0_2<WeatherDataManager> weatherData;

    static {
        new h0_2<>();
        weatherData = new h0_2<>();
    }
}
