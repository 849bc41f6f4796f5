/*
 * Gson target for one alert. Area lists each affected area with its own start and end times and
 * texts.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

import java.util.List;

/**
 * One AccuWeather alert, with the fields AccuWeatherMapper.parseAlerts reads. Epoch times are in
 * seconds.
 */
public class _JsonAlertBean {
    public long AlertID;
    public OText Description;
    public int Priority;
    /**
     * The alert colour comes as separate red, green and blue integers, for the reader to combine.
     */
    public OColor Color;
    public String Source;
    public List<OArea> Area;

    /**
     * Text given both localized and in English. The same pair type is used for LastAction.
     */
    public static class OText {
        public String Localized;
        public String English;
    }

    public static class OColor {
        public int Red;
        public int Green;
        public int Blue;
    }

    public static class OArea {
        public String Name;
        public String StartTime;
        public long EpochStartTime;
        public String EndTime;
        public long EpochEndTime;
        public OText LastAction;
        public String Text;
        public String Summary;
    }
}
