/*
 * Gson type token for _JsonEarthquakeList; UsgsEarthquakeService.loadCached reads the cached feed
 * with it.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;

import com.google.gson.reflect.TypeToken;

class EarthquakeListTypeToken extends TypeToken<_JsonEarthquakeList> {
    public EarthquakeListTypeToken() {
    }
}
