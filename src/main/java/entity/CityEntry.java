/*
 * Converts between the in-memory CityData and its database row. The CityData constructor copies
 * every field into a column and turns the candidate names list and the settings map into UTF-8
 * JSON with Gson. toCityData reverses this and decodes the two JSON columns back into typed
 * collections. Either JSON column can be null, and a column that fails to decode comes back as
 * null instead of throwing. Callers of toCityData must therefore accept null entries or settings.
 */
package entity;

import app.model2.CityData;
import app.model2.CityInfo2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row of _CityDataEntity, the saved form of a CityData. The candidate place names and the
 * city's settings are kept as JSON in the two BLOB columns.
 */
public final class CityEntry {
    public int cityId;
    /**
     * Position in the city list. It is filled from CityData.locationType and passed back in the
     * same constructor slot.
     */
    public int sort;
    public String locationName;
    public boolean locationNameByUser;
    /**
     * UTF-8 JSON of the candidate place names list, or null when the CityData had none.
     */
    public byte[] optionalLocationNamesBytes;
    public String cityName;
    public boolean isLocatedCity;
    public double timezoneGmtOffset;
    public String timezoneGmtId;
    public String adminName;
    public String countryName;
    public String countryId;
    public String regionName;
    public double latitude;
    public double longitude;
    public String cityKey;
    public String accuCityKey;
    public String worldWeatherOnlineCityKey;
    public String weatherBitCityKey;
    public String openWeatherCityKey;
    public String latLonCityKey;
    /**
     * UTF-8 JSON of the settings map, decoded back as HashMap<String, String>; null when there was
     * none.
     */
    public byte[] settingsBytes;

    /**
     * Leaves every field at its Java default: null references, zero numbers and false flags.
     */
    public CityEntry() {
    }

    /**
     * Field-by-field copy. Each value must land in the column that toCityData later passes back to
     * the same CityData constructor slot, or a round trip swaps values.
     */
    public CityEntry(CityData city) {
        cityId = city.cityId;
        sort = city.locationType;
        locationName = city.displayName;
        locationNameByUser = city.customName;
        optionalLocationNamesBytes = toJson(city.getEntries());
        cityName = city.cityName;
        isLocatedCity = city.visible;
        timezoneGmtOffset = city.timeOffset;
        timezoneGmtId = city.timeZoneId;
        adminName = city.regionName;
        countryName = city.countryName;
        countryId = city.displayKey;
        regionName = city.stateCode;
        latitude = city.latitude;
        longitude = city.longitude;
        cityKey = city.cityKey;
        accuCityKey = city.accuCityKey;
        // CityData keeps the keys at the other sources in regionCode, timeZoneName, state and extra
        // (the order of its constructor).
        worldWeatherOnlineCityKey = city.regionCode;
        weatherBitCityKey = city.timeZoneName;
        openWeatherCityKey = city.state;
        latLonCityKey = city.extra;
        settingsBytes = toJson(city.getAttributes());
    }

    public CityData toCityData() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CityInfo2 objects and not generic maps.
        ArrayList<CityInfo2> entries = fromJson(optionalLocationNamesBytes, new TypeToken<ArrayList<CityInfo2>>() {
        });
        HashMap<String, String> settings = fromJson(settingsBytes, new TypeToken<HashMap<String, String>>() {
        });
        // Arguments follow the CityData constructor order. Many slots share the type String, so a
        // column placed in the wrong slot still compiles and silently shifts values.
        return new CityData(cityId, sort, locationName, locationNameByUser, entries, cityName, isLocatedCity,
                timezoneGmtOffset, timezoneGmtId, adminName, countryName, countryId, regionName, latitude, longitude,
                cityKey, accuCityKey, worldWeatherOnlineCityKey, weatherBitCityKey, openWeatherCityKey, latLonCityKey,
                settings);
    }

    private static byte[] toJson(Object value) {
        // A null value stays null instead of becoming the JSON text null. For example, a map with
        // the single entry a to b is stored as the bytes of {"a":"b"}.
        return value == null ? null : new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Null bytes give null. Malformed JSON makes Gson throw a RuntimeException, which is caught
     * and also gives null, so a corrupt column loses only that one collection.
     */
    private static <T> T fromJson(byte[] bytes, TypeToken<T> type) {
        if (bytes == null) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), type.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
