/*
 * Gson type token for an ArrayList of _JsonIndicesBean, used by loadCached to read cached life
 * index files.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonIndicesBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LifeIndexCacheType extends TypeToken<ArrayList<_JsonIndicesBean>> {}
