package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonHourly;

import com.google.gson.reflect.TypeToken;

/**
 * Type token that tells the JsonDecoder reader to decode _JsonHourly.
 */
class HourlyTypeToken extends TypeToken<_JsonHourly> {
    public HourlyTypeToken() {
    }
}
