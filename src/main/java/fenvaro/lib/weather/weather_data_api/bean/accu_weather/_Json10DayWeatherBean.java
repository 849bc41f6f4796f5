/*
 * Gson target for the AccuWeather daily reply. Field names must match the JSON keys exactly, since
 * no name mapping is declared. A key missing from the reply leaves an object field null and a
 * number field 0.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

import java.util.List;

/**
 * AccuWeather daily forecast reply, with the fields AccuWeatherMapper.parseDailyForecasts and the
 * daily download check read. Epoch times are in seconds.
 */
public class _Json10DayWeatherBean {
    /**
     * Summary of the forecast period. The whole object is null when the reply omits it.
     */
    public OHeadline Headline;
    public List<ODailyForecastsItem> DailyForecasts;

    public static class OHeadline {
        public String Text;
    }

    /**
     * One day. Day and Night hold the same kinds of fields for the two halves of the day.
     */
    public static class ODailyForecastsItem {
        public String Date;
        /**
         * In seconds, so multiply by 1000 to get a Java millisecond time.
         */
        public long EpochDate;
        public OEpochRiseSet Sun;
        public OEpochRiseSet Moon;
        public OMinMax Temperature;
        public OMinMax RealFeelTemperature;
        public OMinMax RealFeelTemperatureShade;
        public double HoursOfSun;
        public ODegreeDaySummary DegreeDaySummary;
        /**
         * List of named readings, each with an integer value and a category text.
         */
        public List<OAirAndPollenItem> AirAndPollen;
        public ODayNight Day;
        public ODayNight Night;
    }

    public static class OEpochRiseSet {
        public long EpochRise;
        public long EpochSet;
    }

    /**
     * Shared wrapper for a single number, also reused by the hourly bean.
     */
    public static class OValue {
        public double Value;
    }

    /**
     * Low and high as two wrapped values. Reading a temperature means going through
     * Temperature.Minimum.Value, with a null check at each level.
     */
    public static class OMinMax {
        public OValue Minimum;
        public OValue Maximum;
    }

    public static class ODegreeDaySummary {
        public OValue Heating;
        public OValue Cooling;
    }

    public static class OAirAndPollenItem {
        public String Name;
        public int Value;
        public String Category;
    }

    public static class ODirection {
        public double Degrees;
        public String Localized;
        public String English;
    }

    /**
     * Wind speed as a wrapped value, plus its direction in degrees and as text.
     */
    public static class OWind {
        public OValue Speed;
        public ODirection Direction;
    }

    /**
     * Probabilities are whole numbers, unlike the double totals and hour counts.
     */
    public static class ODayNight {
        public int Icon;
        public String IconPhrase;
        public String LongPhrase;
        public int PrecipitationProbability;
        public int ThunderstormProbability;
        public int RainProbability;
        public int SnowProbability;
        public int IceProbability;
        public OWind Wind;
        public OWind WindGust;
        public OValue TotalLiquid;
        public OValue Rain;
        public OValue Snow;
        public OValue Ice;
        public double HoursOfPrecipitation;
        public double HoursOfRain;
        public double HoursOfSnow;
        public double HoursOfIce;
        public int CloudCover;
    }
}
