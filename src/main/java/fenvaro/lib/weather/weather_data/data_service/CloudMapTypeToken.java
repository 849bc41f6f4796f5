package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCloudMapBean;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken token for deserializing AccuWeather cloud-map JSON into {@link _JsonCloudMapBean}.
 */
class CloudMapTypeToken extends TypeToken<_JsonCloudMapBean> {
    /**
     * Used when reading the stored cache file.
     */
    public CloudMapTypeToken() {
    }
}
