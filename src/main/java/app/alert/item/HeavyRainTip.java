/*
 * Finds the first hour in the sublist from AlertCategory.tail(36, hourly) whose value for forecast
 * key 25 passes PrecipitationAtLeast21, and saves that hour's updateTime in time. A sublist of
 * fewer than 20 entries is rejected before any scan. Category list {1, 5}, the title, the remind
 * resource and kind 1 are fixed.
 */
package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import rj.AdFactory;
import rj.CollectionUtils;
import app.weather.alert.PrecipitationAtLeast21;

import weather.radar.R;

public final class HeavyRainTip extends AlertCategory {
    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<HourlyForecasts> subList = AlertCategory.tail(36, hourly);
        if (subList.size() < 20) {
            return false;
        }
        // One text per hour; heavy rain is an amount of at least 21.
        ArrayList<String> texts = new ArrayList<>(CollectionUtils.copyOf(subList));
        Iterator<HourlyForecasts> it = subList.iterator();
        while (it.hasNext()) {
            // getForecast(25) may return null, so it is checked before text is read.
            ForecastCondition forecast = it.next().getForecast(25);
            String value = forecast == null ? null : forecast.text;
            // Missing values count as zero
            if (value == null) {
                value = "0";
            }
            texts.add(value);
        }
        // The test runs over texts as a whole, and the position it returns is used below to index
        // subList.
        int index = AlertCategory.indexOfFirst(texts, PrecipitationAtLeast21.INSTANCE);
        // A negative position, or one at or past the end of subList, counts as no match. This also
        // keeps the subList.get below in range.
        if (index < 0 || index >= subList.size()) {
            return false;
        }
        // time is taken from the hour at the matched position.
        this.time = subList.get(index).updateTime;
        return true;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{1, 5});
    }

    @Override
    public String getTitle() {
        return d_2.m(R.string.w_smart_tips_rain_heavy);
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_heavy_rain;
    }

    @Override
    public int getKind() {
        return 1;
    }
}
