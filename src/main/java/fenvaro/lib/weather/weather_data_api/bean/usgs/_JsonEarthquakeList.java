/*
 * Gson target for the earthquake feed. Each feature pairs an id with its properties and its point
 * geometry.
 */
package fenvaro.lib.weather.weather_data_api.bean.usgs;

import java.util.List;

/**
 * USGS earthquake GeoJSON feed, with the fields EarthquakeParser reads.
 */
public class _JsonEarthquakeList {

    public List<_features> features;

    public static class _features {
        public String id;
        public _properties properties;
        public _geometry geometry;
    }

    public static class _properties {
        /**
         * Magnitude; magType names the scale it is measured on.
         */
        public double mag;
        public String magType;
        public long time;
        public String title;
    }

    /**
     * Gson fills coordinates from a JSON number array, so values are read by position, not by
     * name.
     */
    public static class _geometry {
        /** longitude, latitude, depth */
        public double[] coordinates;
    }
}
