/*
 * Gson type token for _JsonDaily; refreshDaily decodes Daily16.new.json through it.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonDaily;

import com.google.gson.reflect.TypeToken;

class DailyBeanTypeToken extends TypeToken<_JsonDaily> {
    public DailyBeanTypeToken() {
    }
}
