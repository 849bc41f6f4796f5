package fenvaro.lib.weather.weather_data.data_service;

import app.model2.CityData;

import java.util.concurrent.Callable;

/**
 * Reads the cached hourly forecast for {@link AccuWeatherService} on a worker thread.
 */
public final class AccuDataLoadTask implements Callable {
    public final AccuWeatherService provider;
    public final CityData request;

    /**
     * The task only reads the cache and never downloads.
     */
    public AccuDataLoadTask(AccuWeatherService provider, CityData request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return provider.readHourlyForecasts(request);
    }
}
