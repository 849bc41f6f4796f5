/*
 * Gson type token that lets JsonDecoder read JSON into a _JsonOneCall object.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonOneCall;

import com.google.gson.reflect.TypeToken;

class OneCallCacheType extends TypeToken<_JsonOneCall> {
}
