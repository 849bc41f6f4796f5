package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;

import json.TypeReference;

/**
 * Type token for validating a freshly downloaded ten-day bean before it replaces the cache.
 */
class DailyForecastListDownloadToken extends TypeReference<_Json10DayWeatherBean> {
    public DailyForecastListDownloadToken() {
    }
}
