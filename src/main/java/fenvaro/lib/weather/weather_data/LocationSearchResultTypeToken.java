/*
 * Gson type token for _ApiResult_LocationSearch that gives a decoder the target class of a
 * location-search response.
 */
package fenvaro.lib.weather.weather_data;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;

class LocationSearchResultTypeToken extends com.google.gson.reflect.TypeToken<_ApiResult_LocationSearch> {
    public LocationSearchResultTypeToken() {
    }
}
