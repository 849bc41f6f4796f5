/*
 * Gson target for one forecast hour. Numeric readings reuse the wrapper types of
 * _Json10DayWeatherBean, so each one needs a null check before its Value is read.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * One hour of the AccuWeather hourly forecast, with the fields AccuWeatherMapper reads.
 */
public class _JsonHourWeatherBean {
    public String DateTime;
    public long EpochDateTime;
    public int WeatherIcon;
    public String IconPhrase;
    public boolean IsDaylight;
    /**
     * Wrapped in OValue: Temperature.Value is the number, and Temperature itself is null when the
     * key is missing.
     */
    public _Json10DayWeatherBean.OValue Temperature;
    public _Json10DayWeatherBean.OValue RealFeelTemperature;
    public _Json10DayWeatherBean.OValue WetBulbTemperature;
    public _Json10DayWeatherBean.OValue DewPoint;
    /**
     * Same wind shape as in the daily bean: a speed value plus a direction.
     */
    public _Json10DayWeatherBean.OWind Wind;
    public _Json10DayWeatherBean.OWind WindGust;
    /**
     * Plain int fields such as this one and the probabilities read 0 when the key is missing,
     * which looks the same as a real 0.
     */
    public int RelativeHumidity;
    public _Json10DayWeatherBean.OValue Visibility;
    public _Json10DayWeatherBean.OValue Ceiling;
    public int UVIndex;
    public String UVIndexText;
    public int PrecipitationProbability;
    public int RainProbability;
    public int SnowProbability;
    public int IceProbability;
    public _Json10DayWeatherBean.OValue TotalLiquid;
    public _Json10DayWeatherBean.OValue Rain;
    public _Json10DayWeatherBean.OValue Snow;
    public _Json10DayWeatherBean.OValue Ice;
    public int CloudCover;
}
