/*
 * Holds one day's forecast for a location. The constructor stores the scalar day and night values,
 * derives a cache key, and turns the condition lists into lookup tables and filtered display
 * lists. Each list is sorted with ForecastCondition.sortOrder, and every entry is indexed by its
 * code. Entries that pass the same test as ForecastCondition.hasData go to the display list, and
 * removeOverlaps then drops paired codes. The night list is optional. The record counts as stale
 * 24 hours after updateTime, and equality uses locationId, updateTime and key.
 */
package app.model2;

import android.util.SparseArray;

import androidx.appcompat.widget.s0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

public final class DailyForecasts implements Expirable, Keyed {

    public final int locationId;
    public final long updateTime;
    public final String cacheKey;
    public final long key;
    public final long sunrise, sunset;

    public final double sunHours;
    public final long moonrise;
    public final long moonset;
    public final double lowTemperature;
    public final double highTemperature;

    public final boolean isDay;
    public final int dayWeatherCode;
    public final int dayIconRes;
    public final int nightWeatherCode;
    public final int nightIconRes;

    public final String summary;
    public final String dayLongText, nightText, nightLongText;
    public final double dayPrecipProbability;
    public final double precipProbability;
    public final String headline;

    /**
     * These are the display lists: only entries with nonzero primary and secondary values and
     * positive priority, kept in sortOrder after removeOverlaps.
     */
    public final ArrayList<ForecastCondition> forecasts       = new ArrayList<>();
    public final ArrayList<ForecastCondition> nightForecasts  = new ArrayList<>();

    /**
     * Every entry is kept here, including ones filtered out of the display lists, keyed by code;
     * when codes are duplicated, the last one in sorted order wins.
     */
    public final SparseArray<ForecastCondition> byIndex = new SparseArray<>();
    public final SparseArray<ForecastCondition> nightByIndex  = new SparseArray<>();

    public DailyForecasts(final int locationId, final long updateTime, final long key, final long sunrise, final long sunset, final double sunHours, final long moonrise, final long moonset, final double lowTemperature, final double highTemperature, final boolean isDay, final int dayWeatherCode, final int dayIconRes, final int nightWeatherCode, final int nightIconRes, final String summary, final String dayLongText, final String nightText, final String nightLongText, final double dayPrecipProbability, final double precipProbability, final String headline, final ArrayList<ForecastCondition> entries, final ArrayList<ForecastCondition> night) {
        super();
        this.locationId           = locationId;
        this.updateTime           = updateTime;
        this.key                  = key;
        this.sunrise              = sunrise;
        this.sunset               = sunset;
        this.sunHours             = sunHours;
        this.moonrise             = moonrise;
        this.moonset              = moonset;
        this.lowTemperature       = lowTemperature;
        this.highTemperature      = highTemperature;
        this.isDay                = isDay;
        this.dayWeatherCode       = dayWeatherCode;
        this.dayIconRes           = dayIconRes;
        this.nightWeatherCode     = nightWeatherCode;
        this.nightIconRes         = nightIconRes;
        this.summary              = summary;
        this.dayLongText          = dayLongText;
        this.nightText            = nightText;
        this.nightLongText        = nightLongText;
        this.dayPrecipProbability = dayPrecipProbability;
        this.precipProbability    = precipProbability;
        this.headline             = headline;

        // The update time is appended in whole seconds, e.g. 61,500 ms appends 61, so updates
        // within the same second share a key.
        this.cacheKey = s0_2.h(locationId, "Daily-", "-")
                                  .append(updateTime / 1000L).toString();

        // Sorts the caller's list in place, so the caller sees the new order; entries must be
        // non-null because it is sorted and iterated unconditionally.
        Collections.sort(entries, ForecastCondition.sortOrder);
        for (final ForecastCondition entry : entries) {
            this.byIndex.put(entry.code, entry);
            if (entry.secondaryValue != 0 && entry.primaryValue != 0 && entry.priority > 0)
                this.forecasts.add(entry);
        }
        ForecastCondition.removeOverlaps(this.forecasts);

        // A null night list leaves nightForecasts and nightByIndex empty.
        if (night != null) {
            Collections.sort(night, ForecastCondition.sortOrder);
            for (final ForecastCondition entry : night) {
                this.nightByIndex.put(entry.code, entry);
                if (entry.secondaryValue != 0 && entry.primaryValue != 0 && entry.priority > 0)
                    this.nightForecasts.add(entry);
            }
            ForecastCondition.removeOverlaps(this.nightForecasts);
        }

        new Date(updateTime);
    }

    /**
     * Fresh for 24 hours after updateTime; the comparison is strict, so the exact boundary
     * millisecond still counts as fresh.
     */
    @Override
    public boolean isExpired() {
        return System.currentTimeMillis() > this.updateTime + 24L * 3600L * 1000L;
    }

    @Override
    public long getKey() {
        return this.key;
    }

    @Override
    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Looks in byIndex, so it can return entries that were filtered out of forecasts; it returns
     * null for an unknown code.
     */
    public ForecastCondition getForecast(final int code) {
        return this.byIndex.get(code);
    }

    /**
     * Returns a copy, so callers cannot alter nightForecasts through the result.
     */
    public ArrayList<ForecastCondition> getNightForecasts() {
        return new ArrayList<>(this.nightForecasts);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || DailyForecasts.class != o.getClass()) return false;
        final DailyForecasts that = (DailyForecasts) o;
        return this.locationId == that.locationId && this.updateTime == that.updateTime && this.key == that.key;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.locationId, this.updateTime, this.key);
    }
}
