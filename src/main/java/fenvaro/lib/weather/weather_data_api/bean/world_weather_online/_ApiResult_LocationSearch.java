/*
 * JSON-shaped holder of a location search reply: search_api.result lists the matches, each giving
 * its names as lists of _Value items borrowed from the weather reply type, and its coordinates and
 * time zone as text.
 */
package fenvaro.lib.weather.weather_data_api.bean.world_weather_online;

import java.util.List;

/**
 * WorldWeatherOnline location search reply, with the fields WeatherParser.parseLocations reads.
 */
public class _ApiResult_LocationSearch {

    public _SearchApi search_api;

    public static class _SearchApi {
        public List<_Result> result;
    }

    public static class _Result {
        public List<_ApiResult_WeatherUpdate._Value> areaName;
        public List<_ApiResult_WeatherUpdate._Value> country;
        public List<_ApiResult_WeatherUpdate._Value> region;
        public String latitude;
        public String longitude;
        public _TimeZone timezone;
    }

    public static class _TimeZone {
        public String offset;
        public String zone;
    }
}
