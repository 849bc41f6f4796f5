package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken for parsing WeatherBit hourly JSON cache files.
 */
class HourlyCacheTypeToken extends TypeToken<_JsonHourly> {
    /**
     * Reads both hourly120.json and its .old backup.
     */
    public HourlyCacheTypeToken() {
    }
}
