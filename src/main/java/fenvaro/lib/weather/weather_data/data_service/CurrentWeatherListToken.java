/*
 * Gson TypeToken for ArrayList<_JsonCurrentWeatherBean>, keeping the generic element type
 * available to a JSON decoder.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCurrentWeatherBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class CurrentWeatherListToken extends TypeToken<ArrayList<_JsonCurrentWeatherBean>> {
}
