/*
 * Holds an immutable snapshot of one saved city, built in a single constructor call. The
 * constructor fills in a display name and display key from fallbacks, resolves a TimeZone from the
 * zone id or from a numeric hour offset, and copies the given forecast slots and attribute map
 * into its own containers. Callers read those containers through getEntries and getAttributes,
 * which lock the container and return a fresh copy. Equality and hashing use cityId alone, so two
 * instances with the same id but different contents are equal. Apart from the four public flags
 * and the contents of the two public containers, every field is final.
 */
package app.model2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class CityData {

    /**
     * Filled once from the constructor's entries list; getEntries locks this list while copying
     * it.
     */
    public final ArrayList<CityInfo2> forecastSlots = new ArrayList<>();
    public final HashMap<String, String> attributes = new HashMap<>();
    /** Marks the city manage screen sets on a tapped row. */
    public boolean updated, changeLocation, queryFromDB, autoLocate;

    public final int cityId;
    public final int locationType;
    public final String cityName;
    public final boolean visible;
    public final String cityKey;
    public final String accuCityKey;
    public final String timeZoneName;
    public final boolean customName;
    public final double timeOffset;
    public final String timeZoneId;
    public final TimeZone timeZone;
    public final String regionName;
    public final String countryName;
    public final double latitude;
    public final double longitude;
    public final String displayKey;
    public final String regionCode;
    public final String stateCode;
    public final String state;
    public final String extra;
    public final String displayName;

    public CityData(final int cityId, final int locationType, final String displayName, final boolean customName, final ArrayList<CityInfo2> entries, final String cityName, final boolean visible, final double timeOffset, final String timeZoneId, final String regionName, final String countryName, final String countryCode, final String stateCode, final double latitude, final double longitude, final String cityKey, final String accuCityKey, final String regionCode, final String timeZoneName, final String state, final String extra, final HashMap<String, String> attributes) {
        super();
        this.cityId       = cityId;
        this.locationType = locationType;
        // A null or empty displayName falls back to cityName, and the next line clears customName
        // in the same case, e.g. ("", true) gives displayName = cityName and customName = false.
        this.displayName  = TextUtils.isEmpty(displayName) ? cityName : displayName;
        this.customName   = !TextUtils.isEmpty(displayName) && customName;
        this.cityName     = cityName;
        this.visible      = visible;
        this.timeOffset   = timeOffset;
        this.timeZoneId   = timeZoneId;
        this.regionName   = regionName;
        this.countryName  = countryName;
        // displayKey prefers the country code and falls back to the full country name when the
        // code is null or empty.
        this.displayKey   = !TextUtils.isEmpty(countryCode) ? countryCode : countryName;
        this.state        = state;
        this.extra        = extra;
        this.latitude     = latitude;
        this.longitude    = longitude;
        this.cityKey      = cityKey;
        this.accuCityKey = accuCityKey;
        this.regionCode   = regionCode;
        this.stateCode   = stateCode;
        this.timeZoneName = timeZoneName;

        // TimeZone.getTimeZone returns GMT for an id it cannot parse rather than null, so the
        // offset fallback below runs only when timeZoneId is null or empty.
        TimeZone tz = TextUtils.isEmpty(timeZoneId) ? null : TimeZone.getTimeZone(timeZoneId);
        if (tz == null) {
            // Builds a GMT±HH:MM id from the fractional hour offset: the whole hours form HH and
            // the fraction times 60 forms MM, e.g. -5.5 gives abs 5.5, "05:30" and "GMT-05:30".
            final double abs = timeOffset >= 0 ? timeOffset : -timeOffset;
            final String tzStr = String.format(Locale.US, "%02d:%02d", (int) abs, (int) ((abs - (int) abs) * 60.0));
            final String tzId = "GMT" + (timeOffset >= 0 ? "+".concat(tzStr) : "-".concat(tzStr));
            tz = TimeZone.getTimeZone(tzId);
            if (tz == null) tz = TimeZone.getDefault();
        }
        this.timeZone = tz;

        // Both inputs are copied element by element, so later changes to the caller's list or map
        // do not reach this object; null inputs leave the containers empty.
        if (entries != null) {
            this.forecastSlots.addAll(entries);
        }
        if (attributes != null) {
            this.attributes.putAll(attributes);
        }
    }

    /**
     * Takes the map's lock and returns a new HashMap, so callers can iterate or modify the result
     * without touching the shared map.
     */
    public HashMap<String, String> getAttributes() {
        synchronized (this.attributes) { return new HashMap<>(this.attributes); }
    }

    /**
     * Same locked-copy pattern as getAttributes, applied to the forecast slots.
     */
    public ArrayList<CityInfo2> getEntries() {
        synchronized (this.forecastSlots) { return new ArrayList<>(this.forecastSlots); }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || CityData.class != o.getClass()) return false;
        final CityData that = (CityData) o;
        return this.cityId == that.cityId;
    }

    @Override
    public int hashCode() { return Objects.hash(this.cityId); }

    @Override
    public String toString() {
        // Debug text with the id, name, both keys and coordinates; the other fields are left out.
        return "CityData{" +
                "cityId=" + this.cityId +
                ", cityName='" + this.cityName + '\'' +
                ", cityKey='" + this.cityKey + '\'' +
                ", accuCityKey='" + this.accuCityKey + '\'' +
                ", LatLon='" + this.latitude + "," + this.longitude + "'" +
                '}';
    }
}
