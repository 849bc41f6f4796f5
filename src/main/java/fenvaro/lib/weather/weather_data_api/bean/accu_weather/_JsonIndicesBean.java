/*
 * Gson target for one index entry: its name and ID, the time as local text and as epoch seconds, a
 * category and a text.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * One AccuWeather life index value, with the fields AccuWeatherMapper.parseIndices and the
 * life index download check read.
 */
public class _JsonIndicesBean {
    public String Name;
    public int ID;
    public String LocalDateTime;
    public long EpochDateTime;
    public String Category;
    public String Text;
}
