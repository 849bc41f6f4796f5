/*
 * Gson target for the daily forecast. data holds one entry per day, with all readings as plain
 * numbers and weather as a nested code and text.
 */
package fenvaro.lib.weather.weather_data_api.bean.weather_bit;

import java.util.List;

/**
 * Weatherbit 16-day daily forecast, with the fields ForecastParser reads. Times are epoch seconds.
 */
public class _JsonDaily {

    public List<_OData> data;

    public static class _OData {
        /**
         * valid_date gives the day as text, beside the numeric ts.
         */
        public String valid_date;
        public long ts;
        public long sunrise_ts;
        public long sunset_ts;
        public long moonrise_ts;
        public long moonset_ts;
        public double max_temp;
        public double min_temp;
        public double app_max_temp;
        public double app_min_temp;
        public double pop;
        public double precip;
        public double snow;
        public double rh;
        public double pres;
        public double clouds;
        public double vis;
        public double dewpt;
        public double uv;
        public double wind_spd;
        public double wind_gust_spd;
        public double wind_dir;
        public String wind_cdir;
        /**
         * Null when the day has no weather key.
         */
        public _Weather weather;
    }

    /**
     * Condition code and text, also used by the hourly bean.
     */
    public static class _Weather {
        public int code;
        public String description;
    }
}
