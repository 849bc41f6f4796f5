/*
 * Gson target for one station reply: a status text, then the current readings, the observation
 * time and a daily forecast per pollutant.
 */
package fenvaro.lib.weather.weather_data_api.bean.world_air_quality_index_project;

import java.util.List;

/**
 * WAQI (World Air Quality Index project) geo feed reply, with the fields AirQualityParser reads.
 */
public class _JsonAirQualityBean_waqi {

    public String status;
    public OData data;

    public static class OData {
        /**
         * Held as a String so Gson accepts it whether the reply sends a number or text; it must be
         * parsed before use.
         */
        public String aqi;
        public OTime time;
        public OIaqi iaqi;
        public OForecast forecast;
    }

    public static class OTime {
        public String s;
        /**
         * The time as a number; s and iso give it as text.
         */
        public long v;
        public String iso;
    }

    /** Individual pollutant readings. */
    public static class OIaqi {
        public OValue pm25;
        public OValue pm10;
        public OValue so2;
        public OValue co;
        public OValue no2;
        public OValue o3;
    }

    public static class OValue {
        /**
         * A String for the same reason as aqi.
         */
        public String v;
    }

    public static class OForecast {
        public ODaily daily;
    }

    public static class ODaily {
        /**
         * Each list is one pollutant's forecast, with one entry per day.
         */
        public List<ODailyAqi> o3;
        public List<ODailyAqi> pm10;
        public List<ODailyAqi> pm25;
    }

    /**
     * One day's average, maximum and minimum, with the day as text.
     */
    public static class ODailyAqi {
        public String day;
        public double avg;
        public double max;
        public double min;
    }
}
