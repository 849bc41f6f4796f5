/*
 * Gson target for the hourly forecast. Each data entry is one hour and reuses the daily bean's
 * _Weather for its condition.
 */
package fenvaro.lib.weather.weather_data_api.bean.weather_bit;

import java.util.List;

/**
 * Weatherbit hourly forecast, with the fields ForecastParser reads. ts is epoch seconds, pod is
 * "d" or "n".
 */
public class _JsonHourly {

    public List<_OData> data;

    public static class _OData {
        /**
         * Local time as text, kept beside the numeric ts.
         */
        public String timestamp_local;
        public long ts;
        public String pod;
        public double temp;
        public double app_temp;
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
        public _JsonDaily._Weather weather;
    }
}
