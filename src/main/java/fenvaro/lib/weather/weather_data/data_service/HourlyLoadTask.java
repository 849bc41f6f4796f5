package fenvaro.lib.weather.weather_data.data_service;

import app.model2.CityData;

import java.util.concurrent.Callable;

/**
 * Reads the cached hourly forecast for {@link WeatherBitProvider} on a worker thread.
 */
public final class HourlyLoadTask implements Callable {
    public final WeatherBitProvider provider;
    public final CityData request;

    /**
     * Runs alongside the daily read so both caches are parsed in parallel.
     */
    public HourlyLoadTask(WeatherBitProvider provider, CityData request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return provider.readHourlyCache(request);
    }
}
