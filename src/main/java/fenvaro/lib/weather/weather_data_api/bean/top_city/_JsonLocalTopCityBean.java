/*
 * Gson target for one entry of the bundled city lists, carrying names, keys, time zone and
 * position.
 */
package fenvaro.lib.weather.weather_data_api.bean.top_city;

import java.util.List;

/**
 * One city of the app's own city lists (raw resources top_city_list and japan_city_list). index
 * is the path of names under which the Japanese list files the city (prefecture, city, ward).
 */
public class _JsonLocalTopCityBean {
    public String name;
    public String cityName;
    public String cityKey;
    public String countryCode;
    public String countryName;
    public String regionName;
    public String adminName;
    public String timeZoneId;
    public double timeOffset;
    public double latitude;
    public double longitude;
    /**
     * Null when an entry has no index key, since Gson leaves a missing list unset.
     */
    public List<String> index;
}
