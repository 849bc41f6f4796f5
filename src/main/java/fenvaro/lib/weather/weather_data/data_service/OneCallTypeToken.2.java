package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonOneCall;

import types.TypeReference;

/** OneCall JSON 类型 Token */
class OneCallTypeToken extends TypeReference<_JsonOneCall> {
    /**
     * Supplies the _JsonOneCall type to Dispatcher when reading OneCall caches.
     */
    public OneCallTypeToken() {}
}
