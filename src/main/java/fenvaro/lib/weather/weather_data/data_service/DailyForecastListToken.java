/*
 * Gson TypeToken with which readDailyForecasts decodes daily10.json or its .old copy into
 * _Json10DayWeatherBean.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;

import com.google.gson.reflect.TypeToken;

class DailyForecastListToken extends TypeToken<_Json10DayWeatherBean>  {
    public DailyForecastListToken() {
    }
}
