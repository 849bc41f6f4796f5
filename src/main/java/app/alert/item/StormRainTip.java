/*
 * Runs the same scan as the heavy rain check but tests with StormRainOrder. It builds one text per
 * hour from forecast key 25 of the sublist from AlertCategory.tail(36, hourly), finds the first
 * matching position and saves that hour's updateTime in time. A sublist of fewer than 20 entries
 * never matches. Category {1}, the title, the remind resource and kind 2 are fixed.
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

import weather.radar.R;

public final class StormRainTip extends AlertCategory {
    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<HourlyForecasts> subList = AlertCategory.tail(36, hourly);
        if (subList.size() < 20) {
            return false;
        }
        ArrayList<String> texts = new ArrayList<>(CollectionUtils.copyOf(subList));
        Iterator<HourlyForecasts> it = subList.iterator();
        while (it.hasNext()) {
            // getForecast(25) can return null, and that case is handled before text is read.
            ForecastCondition forecast = it.next().getForecast(25);
            String value = forecast == null ? null : forecast.text;
            // Missing values count as zero
            if (value == null) {
                value = "0";
            }
            texts.add(value);
        }
        // StormRainOrder decides what counts as storm rain. Only the position of the first hit is
        // used here.
        int index = AlertCategory.indexOfFirst(texts, StormRainOrder.INSTANCE);
        // Positions below zero or at or past the end of subList reject the tip before subList.get
        // is reached.
        if (index < 0 || index >= subList.size()) {
            return false;
        }
        this.time = subList.get(index).updateTime;
        return true;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{1});
    }

    @Override
    public String getTitle() {
        return d_2.m(R.string.w_smart_tips_rain_storm);
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_storm_rain;
    }

    @Override
    public int getKind() {
        return 2;
    }
}
