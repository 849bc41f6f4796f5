/*
 * Holds a located place with coordinates, elevation, accuracy and ranking fields, and can measure
 * a flat-earth distance to a CityData. Equality and hashing use the name alone.
 */
package app.model2;

import java.util.Objects;

public final class Location2 {

    public final String name;
    public final long locationId;
    public final String countryCode;
    public final double latitude;
    public final double longitude;
    public final double elevation;
    public final long timestamp;
    public final double accuracy;
    public final String timeZone;
    public final int rank, priority;

    public Location2(final String name, final long locationId, final String countryCode, final double latitude, final double longitude, final double elevation, final long timestamp, final double accuracy, final String timeZone, final int rank, final int priority) {
        super();
        this.name        = name;
        this.locationId = locationId;
        this.countryCode = countryCode;
        this.latitude    = latitude;
        this.longitude   = longitude;
        this.elevation   = elevation;
        this.timestamp   = timestamp;
        this.accuracy    = accuracy;
        this.timeZone    = timeZone;
        this.rank        = rank;
        this.priority    = priority;
    }

    /**
     * Uses an equirectangular approximation with radius 6378137. Degree differences become arc
     * lengths, the longitude arc is scaled by the cosine of the mean latitude, and hypot combines
     * the two. For example, a 1° latitude step is about 111,319 m, and at a mean latitude of 60° a
     * 1° longitude step is about 55,660 m.
     */
    public double distanceTo(final CityData city) {
        // returns approximate distance in meters
        final double altitudeDistance = (city.latitude - this.latitude) * Math.PI * 6378137.0 / 180.0;
        final double longitudeDistance = Math.cos((this.latitude + city.latitude) / 2.0 * Math.PI / 180.0)
                                          * ((city.longitude - this.longitude) * Math.PI * 6378137.0)
                                          / 180.0;
        return Math.hypot(longitudeDistance, altitudeDistance);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || Location2.class != o.getClass()) return false;
        final Location2 that = (Location2) o;
        // name must be non-null here, because equals is called on it directly.
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name);
    }
}
