package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonIndicesBean;

import reflect.TypeReference;

import java.util.ArrayList;

/**
 * Type token for parsing a freshly downloaded life-index file.
 */
class LifeIndexDownloadType extends TypeReference<ArrayList<_JsonIndicesBean>> {}
