package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;

import com.google.gson.reflect.TypeToken;

/**
 * Type token used by JsonDecoder to parse the daily cache file as _JsonDaily.
 */
class WeatherBitDailyTypeToken extends TypeToken<_JsonDaily> {
    public WeatherBitDailyTypeToken() {
    }
}
