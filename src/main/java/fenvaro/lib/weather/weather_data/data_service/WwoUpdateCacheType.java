/*
 * Gson type token for _ApiResult_WeatherUpdate, used by loadCached to read the live and backup
 * WorldWeatherOnline cache files.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

import com.google.gson.reflect.TypeToken;

class WwoUpdateCacheType extends TypeToken<_ApiResult_WeatherUpdate> {}
