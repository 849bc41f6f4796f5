/*
 * Gson type token that captures ArrayList of _JsonCityBean, so a JSON array can be read into that
 * generic list.
 */
package fenvaro.lib.weather.weather_data;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;

import java.util.ArrayList;

class CityListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<_JsonCityBean>> {
    public CityListTypeToken() {
    }
}
