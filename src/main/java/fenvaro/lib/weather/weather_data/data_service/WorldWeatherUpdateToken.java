package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

import json.TypeReference;

/**
 * Type token for parsing the all-in-one weather update during a normal download.
 */
class WorldWeatherUpdateToken extends TypeReference<_ApiResult_WeatherUpdate> {
    public WorldWeatherUpdateToken() {
    }
}
