/*
 * Chains the weather sources other than a chosen main one and returns the first result any of them
 * accepts; the constructor picks the sources and fetch walks them in the order they were added.
 */
package fenvaro.lib.weather.weather_data.data_service;

import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import app.pool.Pair2;

import java.util.ArrayList;

public final class FallbackWeatherData extends DataSourceManager.DataSourceBase {

    public final ArrayList<DataSourceManager.DataSourceBase<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>> sources = new ArrayList<>();

    /**
     * mainSource follows MultiSourceWeatherData's keys: 2 WorldWeatherOnline, 4 OpenWeather, 3
     * WeatherBit. For example, 3 leaves WorldWeatherOnline then OpenWeather, and any other value
     * keeps all three.
     */
    public FallbackWeatherData(int mainSource) {
        // Every source except the main one, each without its HTTP fallback.
        if (mainSource != 2) {
            WorldWeatherOnlineDataSource weatherOnline = new WorldWeatherOnlineDataSource();
            weatherOnline.fallbackEnabled = false;
            sources.add(weatherOnline);
        }
        if (mainSource != 4) {
            OpenWeatherDataService openWeatherData = new OpenWeatherDataService();
            openWeatherData.useHttpFallback = false;
            sources.add(openWeatherData);
        }
        if (mainSource != 3) {
            WeatherBitProvider weatherBit = new WeatherBitProvider();
            weatherBit.fallbackEnabled = false;
            sources.add(weatherBit);
        }
    }

    @Override
    public final boolean isValid(CityData request, Object cached) {
        // No cache of its own: this check is false for any input and loadCached gives null.
        return false;
    }

    @Override
    public final Object loadCached(CityData request) {
        return null;
    }

    @Override
    public final Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> fetch(CityData request) {
        // Stops at the first result that its own source calls valid, so later sources are not
        // called; if none is valid, null is returned.
        for (DataSourceManager.DataSourceBase<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>> source : sources) {
            Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> data = source.fetch(request);
            if (source.isValid(request, data)) {
                return data;
            }
        }
        return null;
    }
}
