package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCloudMapBean;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken token for the cloud-map bean (used in the download/parse step).
 */
class CloudMapBeanTypeToken extends TypeToken<_JsonCloudMapBean> {
    /**
     * Used when parsing a freshly downloaded cloud map.
     */
    public CloudMapBeanTypeToken() {
    }
}
