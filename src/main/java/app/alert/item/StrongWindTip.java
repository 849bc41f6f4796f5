/*
 * Looks for a strong wind hour in the sublist from AlertCategory.tail(47, hourly). It tries
 * DirectionRank first and ConstellationSelectLambda second on values extracted with key 17, and
 * both tests are built with this tip. The first hit sets time and windSpeedText, which getTitle
 * puts into the title with a KMH suffix. With no hit, the title falls back to defaultSpeed.
 * Category {1, 5}, the remind resource and kind 5 are fixed.
 */
package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import constellation.ConstellationSelectLambda;
import app.weather.rank.DirectionRank;
import java.util.ArrayList;
import java.util.List;
import app.weather.alert.ListFilters;
import qm.StringFormats;
import rj.AdFactory;

import weather.radar.R;

public final class StrongWindTip extends AlertCategory {
    /**
     * Set to 55 by the constructor. getTitle uses it when windSpeedText is null.
     */
    public final int defaultSpeed;
    /**
     * Holds the extracted value at the hour that matched, and is set only when matches returns
     * true.
     */
    public String windSpeedText;

    public StrongWindTip() {
        defaultSpeed = 55;
    }

    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<HourlyForecasts> subList = AlertCategory.tail(47, hourly);
        if (subList.size() < 20) {
            return false;
        }
        // Both lookups read value 17 (the gust) of every entry, and the element found is the
        // gust text shown in the title.
        ArrayList windDirections = ListFilters.INSTANCE.extractValues(17, subList);
        // An index of 0 or more counts as a hit. The same index addresses both the value list and
        // subList.
        int directionIndex = AlertCategory.indexOfFirst(windDirections, new DirectionRank(3, this));
        if (directionIndex >= 0) {
            this.time = subList.get(directionIndex).updateTime;
            // The cast needs the extracted value at that index to be a String, otherwise a
            // ClassCastException is thrown.
            this.windSpeedText = (String) windDirections.get(directionIndex);
            return true;
        }
        // The fallback extracts values again with the same key 17 and subList, then applies the
        // second test.
        ArrayList windSpeedList = ListFilters.INSTANCE.extractValues(17, subList);
        int speedIndex = AlertCategory.indexOfFirst(windSpeedList, new ConstellationSelectLambda(2, this));
        if (speedIndex >= 0) {
            this.time = subList.get(speedIndex).updateTime;
            this.windSpeedText = (String) windSpeedList.get(speedIndex);
            return true;
        }
        return false;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{1, 5});
    }

    @Override
    public String getTitle() {
        String text = this.windSpeedText;
        if (text == null) {
            text = String.valueOf(this.defaultSpeed);
        }
        // Example: with windSpeedText null, "55KMH" replaces ### in the title string.
        return StringFormats.replace(d_2.m(R.string.w_smart_tips_strong_wind), "###", text + "KMH");
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_strong_wind;
    }

    @Override
    public int getKind() {
        return 5;
    }
}
