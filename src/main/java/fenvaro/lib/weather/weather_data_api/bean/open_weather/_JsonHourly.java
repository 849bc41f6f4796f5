/*
 * Gson model of an hourly forecast response: a list of entries, each with time, precipitation
 * probability, main readings, conditions, optional rain and snow volumes, cloud cover, wind,
 * visibility and the day part. Gson matches fields by name, so a field whose name differs from its
 * JSON key carries @SerializedName.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class _JsonHourly {

    public List<_hourly> list;

    public static class _hourly {
        public long dt;
        public String dt_text;
        public double pop; // precipitation probability
        public _main main;
        public List<_weather> weather;
        /**
         * Stays null when an entry has no rain object, and likewise for snow, so check before
         * reading _1h.
         */
        public _volume rain;
        public _volume snow;
        /**
         * The JSON key is "clouds", while the field is cloud.
         */
        @SerializedName("clouds")
        public _cloud cloud;
        public _wind wind;
        public _sys sys;
        public double visibility;
    }

    public static class _main {
        public double temp;
        public double feels_like;
        public double temp_min;
        public double temp_max;
        public double pressure;
        public double sea_level;
        public double grnd_level;
        public double humidity;
        public double temp_kf;
    }

    public static class _cloud {
        public double all; // cloudiness
    }

    public static class _volume {
        /**
         * "1h" is not a legal Java identifier, so the key maps to _1h.
         */
        @SerializedName("1h")
        public double _1h;
    }

    public static class _wind {
        public double speed; // wind speed
        public double deg; // wind direction
        public double gust;
    }

    public static class _sys {
        public String pod; // part of the day (n - night, d - day)
    }

}
