package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonDaily;

import com.google.gson.reflect.TypeToken;

/**
 * OpenWeather 16d daily JSON 类型 Token
 */
class DailyTypeToken2 extends TypeToken<_JsonDaily> {
    /**
     * Supplies the _JsonDaily type to JsonDecoder when reading daily caches.
     */
    public DailyTypeToken2() {}
}
