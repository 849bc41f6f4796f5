package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;

import reflect.TypeReference;

/**
 * TypeToken for parsing WeatherBit daily JSON cache files.
 */
class DailyCacheTypeToken extends TypeReference<_JsonDaily> {
    /**
     * Reads both daily16.json and its .old backup.
     */
    public DailyCacheTypeToken() {
    }
}
