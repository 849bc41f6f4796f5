package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * AccuWeather current conditions entry. The app only names it as a JSON target type; no field of
 * it is read.
 */
public class _JsonCurrentWeatherBean {
}
