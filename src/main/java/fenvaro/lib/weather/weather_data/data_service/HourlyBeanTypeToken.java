/*
 * Captures _JsonHourly as a concrete Gson type, because generic type arguments are erased at run
 * time.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonHourly;

import com.google.gson.reflect.TypeToken;

class HourlyBeanTypeToken extends TypeToken<_JsonHourly> {
    public HourlyBeanTypeToken() {
    }
}
