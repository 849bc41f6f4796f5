/*
 * Gson type token for _JsonEarthquakeList; UsgsEarthquakeService.fetch checks each new download
 * with it.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;

import com.google.gson.reflect.TypeToken;

class EarthquakeTypeToken extends TypeToken<_JsonEarthquakeList> {
    public EarthquakeTypeToken() {
    }
}
