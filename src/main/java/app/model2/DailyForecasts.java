package app.model2;

import android.util.SparseArray;

import androidx.appcompat.widget.s0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

/**
 * Daily forecast block; equality uses locationId, updateTime and key.
 */
public final class DailyForecasts implements Expirable, Keyed {

    public final int locationId;
    public final long updateTime;
    public final String cacheKey;
    public final long key;
    public final long startTime, endTime;

    public final double latitude;
    public final long sunrise;
    public final long sunset;
    public final double lowTemperature;
    public final double highTemperature;

    public final boolean isDay;
    public final int minTemperature;
    public final int maxTemperature;
    public final int minHumidity;
    public final int maxHumidity;

    public final String summary;
    public final String dayText, nightText, windText;
    public final double precipAmount;
    public final double precipProbability;
    public final String moonText;

    public final ArrayList<ForecastCondition> forecasts       = new ArrayList<>();
    public final ArrayList<ForecastCondition> nightForecasts  = new ArrayList<>();

    public final SparseArray<ForecastCondition> byIndex = new SparseArray<>();
    public final SparseArray<ForecastCondition> nightByIndex  = new SparseArray<>();

    public DailyForecasts(final int locationId, final long updateTime, final long key, final long startTime, final long endTime, final double latitude, final long sunrise, final long sunset, final double lowTemperature, final double highTemperature, final boolean isDay, final int minTemperature, final int maxTemperature, final int minHumidity, final int maxHumidity, final String summary, final String dayText, final String nightText, final String windText, final double precipAmount, final double precipProbability, final String moonText, final ArrayList<ForecastCondition> entries, final ArrayList<ForecastCondition> night) {
        super();
        this.locationId           = locationId;
        this.updateTime           = updateTime;
        this.key                  = key;
        this.startTime            = startTime;
        this.endTime              = endTime;
        this.latitude             = latitude;
        this.sunrise              = sunrise;
        this.sunset               = sunset;
        this.lowTemperature       = lowTemperature;
        this.highTemperature      = highTemperature;
        this.isDay                = isDay;
        this.minTemperature       = minTemperature;
        this.maxTemperature       = maxTemperature;
        this.minHumidity          = minHumidity;
        this.maxHumidity          = maxHumidity;
        this.summary              = summary;
        this.dayText              = dayText;
        this.nightText            = nightText;
        this.windText             = windText;
        this.precipAmount         = precipAmount;
        this.precipProbability    = precipProbability;
        this.moonText             = moonText;

        // The cache key uses updateTime in seconds; for example locationId 7 with updateTime
        // 1234567 ms likely gives "Daily-7-1234".
        this.cacheKey = s0_2.h(locationId, "Daily-", "-")
                                  .append(updateTime / 1000L).toString();

        // Sorting reorders the caller's list in place. byIndex gets every entry, so a later
        // duplicate code replaces an earlier one, while forecasts keeps only entries for which
        // hasData holds.
        Collections.sort(entries, ForecastCondition.sortOrder);
        for (final ForecastCondition entry : entries) {
            this.byIndex.put(entry.code, entry);
            if (entry.secondaryValue != 0 && entry.primaryValue != 0 && entry.priority > 0)
                this.forecasts.add(entry);
        }
        // Overlaps are removed after filtering, so only entries that have data can suppress one
        // another.
        ForecastCondition.removeOverlaps(this.forecasts);

        // Night data is optional; when it is null, nightForecasts and nightByIndex stay empty.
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

    @Override
    public boolean isExpired() {
        // Expires 24 hours after updateTime.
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

    public ForecastCondition getForecast(final int code) {
        return this.byIndex.get(code);
    }

    /**
     * Returns a copy, so callers cannot change the stored list.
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
