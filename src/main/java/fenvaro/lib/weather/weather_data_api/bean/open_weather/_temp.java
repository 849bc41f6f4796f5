/*
 * Gson target holding one day's temperatures as doubles; a missing key reads 0.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

/**
 * Temperatures of one day, by part of the day, plus the low and high.
 */
public class _temp {
    public double day;
    public double min;
    public double max;
    public double night;
    public double eve;
    public double morn;
}
