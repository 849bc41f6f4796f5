package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

import com.google.gson.reflect.TypeToken;

/**
 * Type token that carries the all-in-one weather update result type for the JSON reader.
 */
class WorldWeatherUpdateTypeToken extends TypeToken<_ApiResult_WeatherUpdate> {
    public WorldWeatherUpdateTypeToken() {
    }
}
