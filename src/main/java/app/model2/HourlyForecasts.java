/*
 * Holds an hourly forecast block for one location, built like DailyForecasts but with a single
 * condition list and a one-hour expiry. The constructor keeps the caller's list as items, sorts it
 * in place with ForecastCondition.sortOrder, and indexes every condition by code. It copies the
 * conditions with data into validItems before removeOverlaps runs.
 */
package app.model2;

import android.util.SparseArray;

import androidx.appcompat.widget.s0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

public final class HourlyForecasts implements Expirable, Keyed {

    public final int locationId;
    public final long updateTime;
    public final String cacheKey;
    public final long key;
    public final int weatherCode, endHour, iconRes;

    public final String summary;
    public final boolean isDay;
    public final double temperature;
    public final double feelsLikeTemperature;
    public final double precipProbability;

    /**
     * items is the caller's own list rather than a copy, so this object and the caller share one
     * sorted ArrayList; validItems is the filtered display list.
     */
    public final ArrayList<ForecastCondition> items, validItems = new ArrayList<>();

    public final SparseArray<ForecastCondition> hoursByIndex = new SparseArray<>();

    public HourlyForecasts(final int locationId, final long updateTime, final long key, final int weatherCode, final int endHour, final int iconRes, final String summary, final boolean isDay, final double temperature, final double feelsLikeTemperature, final double precipProbability, final ArrayList<ForecastCondition> entries) {
        super();
        this.locationId = locationId;
        this.updateTime = updateTime;
        this.key        = key;
        this.weatherCode = weatherCode;
        this.endHour    = endHour;
        this.iconRes    = iconRes;
        this.summary    = summary;
        this.isDay      = isDay;
        this.temperature = temperature;
        this.feelsLikeTemperature = feelsLikeTemperature;
        this.precipProbability = precipProbability;
        this.items      = entries;

        // Same key shape as the daily one but with an "Hourly-" prefix; the update time is
        // appended in whole seconds.
        this.cacheKey = s0_2.h(locationId, "Hourly-", "-")
                                  .append(updateTime / 1000L).toString();

        Collections.sort(items, ForecastCondition.sortOrder);
        for (final ForecastCondition cond : items) {
            this.hoursByIndex.put(cond.code, cond);
            if (cond.secondaryValue != 0 && cond.primaryValue != 0 && cond.priority > 0)
                this.validItems.add(cond);
        }

        ForecastCondition.removeOverlaps(this.validItems);

        new Date(updateTime);
    }

    /**
     * Stale once strictly more than one hour (3,600,000 ms) has passed since updateTime.
     */
    @Override
    public boolean isExpired() {
        return System.currentTimeMillis() > this.updateTime + 3600L * 1000L;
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
     * The lookup key is a condition code, so the argument must be a code from items; it returns
     * null when none matches.
     */
    public ForecastCondition getForecast(int hour) {
        return this.hoursByIndex.get(hour);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || HourlyForecasts.class != o.getClass()) return false;
        final HourlyForecasts that = (HourlyForecasts) o;
        return this.locationId == that.locationId && this.updateTime == that.updateTime && this.key == that.key;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.locationId, this.updateTime, this.key);
    }
}
