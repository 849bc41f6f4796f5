/*
 * Wraps OpenWeatherDataService.loadDailyFromCache for a fixed service and city in a Callable, so
 * the cache read can be handed to an executor; call returns its result as a plain Object.
 */
package fenvaro.lib.weather.weather_data.data_service;

import app.model2.CityData;

import java.util.concurrent.Callable;

public final class LoadForecastTask implements Callable {

    public final OpenWeatherDataService loader;

    public final CityData request;

    public LoadForecastTask(OpenWeatherDataService loader, CityData request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return OpenWeatherDataService.loadDailyFromCache(loader, request);
    }
}
