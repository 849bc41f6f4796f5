/*
 * For a city that isSkipped does not exclude, tries the hourly download with false and then with
 * true as the first argument, and reports a failed update only when both attempts fail. The cache
 * is read in every case, skipped city included, so whatever hourly data is already on disk is
 * returned even when no download succeeds.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import app.model2.CityData;

import java.util.concurrent.Callable;

/**
 * Downloads fresh hourly data and then reads the
 * (possibly updated) cache.
 */
public final class AccuHourlyRefreshTask implements Callable {
    public final AccuWeatherService provider;
    public final CityData request;

    public AccuHourlyRefreshTask(AccuWeatherService provider, CityData request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        boolean refreshed = false;
        CityData req = request;
        if (!provider.isSkipped(req)) {
            if (!refreshed)
                refreshed = provider.downloadHourlyForecast(false, req);
            if (!refreshed)
                refreshed = provider.downloadHourlyForecast(true, req);
            if (!refreshed) {
                WeatherDataSupport.collectProxyWeatherUpdate(req.cityName, "Accu.Hourly", false);
            }
        }
        return provider.readHourlyForecasts(req);
    }
}
