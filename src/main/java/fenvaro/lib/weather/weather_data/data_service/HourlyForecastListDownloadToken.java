/*
 * Gson TypeToken letting downloadHourlyForecast decode hourly72.new.json as an ArrayList of
 * _JsonHourWeatherBean before validating it.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonHourWeatherBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class HourlyForecastListDownloadToken extends TypeToken<ArrayList<_JsonHourWeatherBean>> {
    public HourlyForecastListDownloadToken() {
    }
}
