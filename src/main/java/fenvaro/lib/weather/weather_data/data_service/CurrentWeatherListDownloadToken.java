package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCurrentWeatherBean;

import java.util.ArrayList;

import json.TypeReference;

/**
 * Type token that keeps the generic current weather list type for JSON parsing at download time.
 */
class CurrentWeatherListDownloadToken extends TypeReference<ArrayList<_JsonCurrentWeatherBean>>{
}
