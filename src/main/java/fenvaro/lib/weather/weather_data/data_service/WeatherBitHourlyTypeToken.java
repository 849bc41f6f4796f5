package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;

import json.TypeReference;

/**
 * Type token used by Dispatcher to parse the hourly cache file as _JsonHourly.
 */
class WeatherBitHourlyTypeToken extends TypeReference<_JsonHourly> {
    public WeatherBitHourlyTypeToken() {
    }
}
