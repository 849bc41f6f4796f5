package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import app.locale.IdLocaleResolver;
import app.model2.CityData;

/**
 * Base for AccuWeather data sources; a city counts as skipped while it has no AccuWeather city key.
 */
public abstract class CityKeyBaseProvider<T> extends CityKeyProvider<T> {

    public final IdLocaleResolver sessionIds = new IdLocaleResolver();

    @Override
    public final boolean isSkipped(CityData request) {
        // A null request also counts as skipped, so callers never dereference it here.
        return request == null || TextUtils.isEmpty(request.accuCityKey);
    }

    public final String cacheDirFor(CityData request) {
        return WeatherDataUtils.buildCachePath(request.cityKey, "AccuWeather");
    }
}
