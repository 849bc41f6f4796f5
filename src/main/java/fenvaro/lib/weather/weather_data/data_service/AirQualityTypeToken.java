/*
 * Gson type token for _JsonAirQualityBean_waqi; WaqiAirQualityService.loadCached decodes waqi.json
 * through it.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.world_air_quality_index_project._JsonAirQualityBean_waqi;

import com.google.gson.reflect.TypeToken;

class AirQualityTypeToken extends TypeToken<_JsonAirQualityBean_waqi> {
    public AirQualityTypeToken() {
    }
}
