package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

import reflect.TypeReference;

/**
 * Type token for the WWO all-in-one cache file.
 */
class WwoUpdateCacheType extends TypeReference<_ApiResult_WeatherUpdate> {}
