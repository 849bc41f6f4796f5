/*
 * Gson TypeToken with which downloadDailyForecast decodes daily10.new.json into
 * _Json10DayWeatherBean before validating it.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;

import com.google.gson.reflect.TypeToken;

class DailyForecastListDownloadToken extends TypeToken<_Json10DayWeatherBean> {
    public DailyForecastListDownloadToken() {
    }
}
