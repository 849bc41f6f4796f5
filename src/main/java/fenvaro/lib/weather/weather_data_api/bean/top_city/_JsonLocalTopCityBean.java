package fenvaro.lib.weather.weather_data_api.bean.top_city;

import java.util.List;

/**
 * One city of the app's own city lists (raw resources top_city_list and japan_city_list). key is
 * the AccuWeather location key; index is the path of names under which the Japanese list files
 * the city (prefecture, city, ward).
 */
public class _JsonLocalTopCityBean {
    public String key;
    public String name;
    public String region;
    public String admin;
    public String country;
    public String countryCode;
    public String timeZone;
    public double gmtOffset;
    public double latitude;
    public double longitude;
    public List<String> index;
}
