/*
 * Gson target reduced to the satellite image list; every other part of the reply is dropped during
 * parsing.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

import java.util.List;

/**
 * AccuWeather map reply; only the satellite frames are read (AccuWeatherMapper.parseCloudMap).
 */
public class _JsonCloudMapBean {
    public OSatellite Satellite;

    public static class OSatellite {
        public List<OImages> Images;
    }

    /**
     * Each frame is a date text and an image URL.
     */
    public static class OImages {
        public String Date;
        public String Url;
    }
}
