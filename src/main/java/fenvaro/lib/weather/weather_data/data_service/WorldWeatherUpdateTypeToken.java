package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

import json.TypeReference;

/**
 * Type token that carries the all-in-one weather update result type for the JSON reader.
 */
class WorldWeatherUpdateTypeToken extends TypeReference<_ApiResult_WeatherUpdate> {
    public WorldWeatherUpdateTypeToken() {
    }
}
