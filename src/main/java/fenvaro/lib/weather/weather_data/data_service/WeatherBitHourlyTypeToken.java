package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;

import com.google.gson.reflect.TypeToken;

/**
 * Type token used by JsonDecoder to parse the hourly cache file as _JsonHourly.
 */
class WeatherBitHourlyTypeToken extends TypeToken<_JsonHourly> {
    public WeatherBitHourlyTypeToken() {
    }
}
