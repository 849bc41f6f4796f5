/*
 * Gson target for one location record. Names come as localized and English pairs, and nested
 * objects are null when the reply omits them.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

/**
 * AccuWeather location (search, position lookup), with the fields AccuWeatherMapper.parseCity
 * reads.
 */
public class _JsonCityBean {
    public String Key;
    public String LocalizedName;
    public String EnglishName;
    public OName Region;
    public OCountry Country;
    public OName AdministrativeArea;
    public OTimeZone TimeZone;
    /**
     * Coordinates in degrees, as doubles.
     */
    public OGeoPosition GeoPosition;

    public static class OName {
        public String LocalizedName;
        public String EnglishName;
    }

    public static class OCountry {
        public String ID;
        public String LocalizedName;
        public String EnglishName;
    }

    public static class OTimeZone {
        public String Name;
        /**
         * The offset from GMT is a double, so half-hour zones such as 5.5 fit.
         */
        public double GmtOffset;
    }

    public static class OGeoPosition {
        public double Latitude;
        public double Longitude;
    }
}
