/*
 * Gson target for one condition: a numeric id and its text.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

/**
 * One weather condition: the OpenWeather condition id and its text.
 */
public class _weather {
    public int id;
    public String description;
}
