/*
 * Gson type token for _ApiResult_LocationSearch that the keyword search uses to decode the
 * location-search response stream.
 */
package fenvaro.lib.weather.weather_data;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;

class LocationSearchTypeToken extends com.google.gson.reflect.TypeToken<_ApiResult_LocationSearch> {
    public LocationSearchTypeToken() {
    }
}
