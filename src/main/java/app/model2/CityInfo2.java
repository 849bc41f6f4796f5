/*
 * Mutable holder with public fields for a city's names, source keys, region and time-zone details
 * and coordinates. Nothing is checked on assignment, so any string may stay null and any number 0
 * until code fills it.
 */
package app.model2;

/**
 * A city found by a search, a map pick or the device location, before it is saved as CityData.
 */
public final class CityInfo2 {
    public String name;
    public String cityName;
    public String searchName;
    public String cityKey;
    public String accuCityKey;
    // keys of the city at the other data sources (WorldWeatherOnline, WeatherBit, OpenWeather,
    // LatLon), taken over from a saved city at the same place
    public String countryKey;
    public String regionCode;
    public String stateCode;
    public String timeZoneName;
    public String countryName;
    public String countryCode;
    public String regionName;
    public String adminName;
    public String timeZoneId;
    public double timeOffset;
    public double latitude;
    public double longitude;
}
