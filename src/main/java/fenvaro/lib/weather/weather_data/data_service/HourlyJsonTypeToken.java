/*
 * Gson type token that carries the generic type _JsonHourly for a JSON decoder.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;

import com.google.gson.reflect.TypeToken;

class HourlyJsonTypeToken extends TypeToken<_JsonHourly> {
    public HourlyJsonTypeToken() {
    }
}
