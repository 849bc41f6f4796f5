/*
 * Gson TypeToken capturing ArrayList<_JsonCurrentWeatherBean> so the list's element type survives
 * erasure when decoding.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCurrentWeatherBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class CurrentWeatherListDownloadToken extends TypeToken<ArrayList<_JsonCurrentWeatherBean>>{
}
