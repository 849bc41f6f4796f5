package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken for parsing WeatherBit daily JSON responses.
 */
class DailyTypeToken extends TypeToken<_JsonDaily> {
    /**
     * Subclass form keeps the generic type available at runtime.
     */
    public DailyTypeToken() {
    }
}
