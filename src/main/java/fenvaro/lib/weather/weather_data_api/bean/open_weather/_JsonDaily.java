/*
 * Gson target for the daily forecast. Each list entry is one day, and keys absent from a day read
 * as 0 or null.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

import java.util.List;

/**
 * OpenWeather 16-day daily forecast (split mode), with the fields OpenWeatherParser reads.
 */
public class _JsonDaily {

    public List<_daily> list;

    public static class _daily {
        public long dt;
        public long sunrise;
        public long sunset;
        /**
         * temp and feels_like share the _temp shape, which gives min, max and part-of-day values.
         */
        public _temp temp;
        public _temp feels_like;
        public double pressure;
        public double humidity;
        public double speed; // wind speed, m/s
        public double deg; // wind direction
        public double gust;
        public double clouds;
        public double pop; // precipitation probability, 0..1
        /**
         * Plain doubles, so a day without rain or snow keys reads 0.
         */
        public double rain;
        public double snow;
        /**
         * Conditions as a list of _weather entries, each an id and a text.
         */
        public List<_weather> weather;
    }
}
