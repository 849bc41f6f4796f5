package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonDaily;

import reflect.TypeToken;

/**
 * Type token that tells the Dispatcher reader to decode _JsonDaily.
 */
class DailyTypeToken extends TypeToken<_JsonDaily> {
    public DailyTypeToken() {
    }
}
