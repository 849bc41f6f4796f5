package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonHourly;

import types.TypeReference;

/**
 * OpenWeather 96h hourly JSON 类型 Token
 */
class HourlyTypeToken extends TypeReference<_JsonHourly> {
    /**
     * Supplies the _JsonHourly type to Dispatcher when reading hourly caches.
     */
    public HourlyTypeToken() {}
}
