/*
 * Gson model of a one-call response: top-level lists of hourly and daily forecasts and of weather
 * alerts, with a nested type for each kind of entry. Keys absent from the JSON leave primitives at
 * 0 or false and objects and lists null, so a response with no alerts key yields alerts == null
 * rather than an empty list.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class _JsonOneCall {

    public List<_hourly> hourly;
    public List<_daily> daily;
    public List<_alert> alerts;

    public static class _current {
        public long dt;
        public long sunrise;
        public long sunset;
        public double temp;
        public double feels_like;
        public double pressure;
        public double humidity;
        public double dew_point;
        public double uvi;
        public double clouds;
        public double visibility;
        public double wind_speed;
        public double wind_gust;
        public double wind_deg;
        public _volume rain;
        public _volume snow;
        public List<_weather> weather;
    }

    public static class _minutely {
        public long dt;
        public double precipitation;
    }

    public static class _hourly {
        public long dt;
        public double temp;
        public double feels_like;
        public double pressure;
        public double humidity;
        public double dew_point;
        public double uvi;
        public double clouds;
        public double visibility;
        public double pop;
        public double wind_speed;
        public double wind_deg;
        public double wind_gust;
        public _volume rain;
        public _volume snow;
        public List<_weather> weather;
        /**
         * Gson fills this only if the JSON has a key spelled exactly _parse_isDay; otherwise it
         * stays false.
         */
        public boolean _parse_isDay;
    }

    public static class _daily {
        public long dt;
        public long sunrise;
        public long sunset;
        public long moonrise;
        public long moonset;
        public double moon_phase;
        /**
         * Both temp and feels_like read into _temp objects here, while _hourly holds each as a
         * single number.
         */
        public _temp temp;
        public _temp feels_like;
        public double pressure;
        public double humidity;
        public double dew_point;
        public double wind_speed;
        public double wind_gust;
        public double wind_deg;
        public double clouds;
        public double uvi;
        public double pop;
        /**
         * Unlike _hourly and _current, rain and snow are plain numbers in daily entries, and a
         * missing key leaves 0.
         */
        public double rain;
        public double snow;
        public List<_weather> weather;
    }

    public static class _alert {
        public String sender_name;
        public String event;
        public long start;
        public long end;
        public String description;
    }

    public static class _volume {
        /**
         * Same "1h" mapping as in _JsonHourly, but this is a separate nested type, so each model
         * must be changed on its own.
         */
        @SerializedName("1h")
        public double _1h;
    }

}
