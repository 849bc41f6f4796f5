package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken for parsing WeatherBit daily JSON cache files.
 */
class DailyCacheTypeToken extends TypeToken<_JsonDaily> {
    /**
     * Reads both daily16.json and its .old backup.
     */
    public DailyCacheTypeToken() {
    }
}
