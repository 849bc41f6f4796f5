package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonIndicesBean;

import reflect.TypeReference;

import java.util.ArrayList;

/**
 * Type token for parsing the cached life-index file.
 */
class LifeIndexCacheType extends TypeReference<ArrayList<_JsonIndicesBean>> {}
