package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;

import reflect.TypeReference;

/**
 * TypeToken for parsing WeatherBit daily JSON responses.
 */
class DailyTypeToken extends TypeReference<_JsonDaily> {
    /**
     * Subclass form keeps the generic type available at runtime.
     */
    public DailyTypeToken() {
    }
}
