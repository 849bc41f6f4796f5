/*
 * Holds one current-conditions record together with its hourly, daily, archive and alert lists,
 * plus static helpers that map an air-quality value to one of seven int constants and to display
 * text. The record's lists are read-only views over the ArrayLists passed in. Freshness is decided
 * by isExpired against the wall clock. The nested DailySummary and ArchiveEntry types carry their
 * own update times and a 24-hour expiry. Equality uses weatherCode, key and updateTime only.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CurrentConditions implements Expirable, Keyed {

    public final int weatherCode;
    public final String description;

    public final double temperature, feelsLikeTemperature, dewPoint, windSpeed, visibility, pressure, precipitation;
    @Deprecated
    public final List<DailySummary> hourlyItems;
    public final List<ArchiveEntry> archiveItems, dailyItems, alerts;
    public final long key;
    public final long updateTime;

    // AQI
    public static int aqi_unhealthy_alt = -1424059,
                        aqi_very_unhealthy_alt = -2476930,
                        aqi_hazardous_alt = -6608567,
                        aqi_none_alt = -4408132,
                        aqi_good_alt = -14953316,
                        aqi_moderate_alt = -537270,
                        aqi_unhealthy_sg_alt = -485326,
                        aqi_unhealthy = -1424059,
                        aqi_very_unhealthy = -2476930,
                        aqi_hazardous = -6608567,
                        aqi_none = -4408132,
                        aqi_good = -14953316,
                        aqi_moderate = -537270,
                        aqi_unhealthy_sg = -485326;

    // Resources of the AQI levels (main and alternate), set when WeatherResIds is loaded.
    public static int aqiColorNone, aqiColorGood, aqiColorModerate, aqiColorUnhealthySensitive, aqiColorUnhealthy,
                        aqiColorVeryUnhealthy, aqiColorHazardous, aqiColorNoneAlt, aqiColorGoodAlt, aqiColorModerateAlt,
                        aqiColorUnhealthySensitiveAlt, aqiColorUnhealthyAlt, aqiColorVeryUnhealthyAlt, aqiColorHazardousAlt;

    /**
     * Bands are half-open and checked in rising order: below 0, below 50, 100, 150, 200 and 300,
     * then 300 and above. For example, 75 fails the first two tests and returns the same value as
     * aqi_moderate, and 300 returns the aqi_hazardous value. The method returns literals, so
     * reassigning the aqi_* statics does not change its result; each *_alt static starts equal to
     * its plain counterpart.
     */
    public static int colorForAqi(final double value) {
        if (value < 0.0)   return -4408132;
        if (value < 50.0)  return -14953316;
        if (value < 100.0) return -537270;
        if (value < 150.0) return -485326;
        if (value < 200.0) return -1424059;
        if (value < 300.0) return -2476930;
        return -6608567;
    }

    /**
     * A negative value means no reading and prints "--"; otherwise the value is truncated toward
     * zero, e.g. 42.9 prints "42".
     */
    public static String formatAqi(final double value) { return value < 0.0 ? "--" : Integer.toString((int) value); }

    /**
     * Each list argument must be non-null, since Collections.unmodifiableList rejects null. The
     * stored lists are views, so later changes to the caller's ArrayLists show through them.
     */
    public CurrentConditions(int weatherCode, long key, long updateTime, String description, double temperature, int holder, int OnlyHolder, double feelsLikeTemperature, double dewPoint, double windSpeed, double visibility, double pressure, double precipitation, ArrayList<DailySummary> hourly, ArrayList<ArchiveEntry> daily, ArrayList<ArchiveEntry> archive, ArrayList<ArchiveEntry> alerts) {
        super();
        this.weatherCode = weatherCode;
        this.key = key;
        this.updateTime = updateTime;
        this.description = description;
        this.temperature = temperature;
        this.feelsLikeTemperature = feelsLikeTemperature;
        this.dewPoint = dewPoint;
        this.windSpeed = windSpeed;
        this.visibility = visibility;
        this.pressure = pressure;
        this.precipitation = precipitation;
        this.hourlyItems = Collections.unmodifiableList(hourly);
        this.dailyItems = Collections.unmodifiableList(daily);
        this.archiveItems = Collections.unmodifiableList(archive);
        this.alerts = Collections.unmodifiableList(alerts);
    }

    /**
     * True once more than two hours (7,200,000 ms) have passed since updateTime; exactly two hours
     * later still counts as fresh.
     */
    @Override
    public boolean isExpired() { return System.currentTimeMillis() > this.updateTime + 2 * 3600L * 1000L; }

    @Override
    public long getKey()        { return this.key; }

    @Override
    public long getUpdateTime() { return this.updateTime; }

    /**
     * Two records with the same code, key and time are equal even when their readings or lists
     * differ; hashCode uses the same three fields, which keeps the two consistent.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || CurrentConditions.class != o.getClass()) return false;
        final CurrentConditions that = (CurrentConditions) o;
        return this.weatherCode == that.weatherCode && this.key == that.key && this.updateTime == that.updateTime;
    }

    @Override
    public int hashCode() { return Objects.hash(this.weatherCode, this.key, this.updateTime); }

    /**
     * Element type of the deprecated hourlyItems list, holding per-day aggregates of temperature,
     * feels-like, dew point, wind, pressure and humidity.
     */
    @Deprecated
    public static final class DailySummary implements Expirable {

        public final double maxTemperature, minTemperature, avgTemperature, maxFeelsLike, minFeelsLike, maxDewPoint, maxWindSpeed, maxPressure, maxHumidity;
        public final long updateTime;

        public DailySummary(final long updateTime, final double maxTemperature, final double minTemperature, final double avgTemperature, final double maxFeelsLike, final double minFeelsLike, final double maxDewPoint, final double maxWindSpeed, final double maxPressure, final double maxHumidity) {
            this.updateTime = updateTime;
            this.maxTemperature = maxTemperature;
            this.minTemperature = minTemperature;
            this.avgTemperature = avgTemperature;
            this.maxFeelsLike = maxFeelsLike;
            this.minFeelsLike = minFeelsLike;
            this.maxDewPoint = maxDewPoint;
            this.maxWindSpeed = maxWindSpeed;
            this.maxPressure = maxPressure;
            this.maxHumidity = maxHumidity;
        }

        /**
         * Expires strictly more than 24 hours after its own updateTime, independent of the
         * enclosing record's two-hour window.
         */
        @Override
        public boolean isExpired() { return System.currentTimeMillis() - this.updateTime > 24 * 3600L * 1000L; }

        @Override
        public long getUpdateTime() { return this.updateTime; }
    }

    /**
     * Keeps just updateTime from its constructor arguments; expiry follows the same strict 24-hour
     * rule as DailySummary.
     */
    public static final class ArchiveEntry implements Expirable {
        public final long updateTime;

        public ArchiveEntry(final double holder, final double OnlyHolder1, final double OnlyHolder2, final long updateTime) { this.updateTime = updateTime; }

        @Override
        public boolean isExpired() { return System.currentTimeMillis() - this.updateTime > 24 * 3600L * 1000L; }

        @Override
        public long getUpdateTime() { return this.updateTime; }
    }
}
