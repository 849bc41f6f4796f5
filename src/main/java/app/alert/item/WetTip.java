/*
 * Matches when more than five of the ListFilters.lastN(21, subList) entries, taken from the
 * sublist from AlertCategory.tail(24, hourly), pass WetHourFilter. It also sets wetPercent to 90
 * or 95, and getTitle shows that value. time comes from the first of those entries passing
 * WindSortKey. Category {1}, the remind resource and kind 7 are fixed.
 */
package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import java.util.ArrayList;
import java.util.List;
import dg.ListFilters;
import qm.StringFormats;
import rj.AdFactory;

import weather.radar.R;

public final class WetTip extends AlertCategory {
    public int wetPercent;

    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<HourlyForecasts> subList = AlertCategory.tail(24, hourly);
        if (subList.size() < 20) {
            return false;
        }
        ArrayList lastN = ListFilters.lastN(21, subList);
        ArrayList wetHours = ListFilters.filter(lastN, WetHourFilter.INSTANCE);
        // Set to 90 on each call that gets this far, so an earlier 95 does not carry over. It is
        // raised to 95 when any wet hour also passes WetSortKey.
        this.wetPercent = 90;
        if (wetHours.size() > 5 && AlertCategory.indexOfFirst(wetHours, WetSortKey.INSTANCE) >= 0) {
            this.wetPercent = 95;
        }
        // With five or fewer wet hours the tip fails, even though wetPercent has already been set
        // to 90.
        if (wetHours.size() > 5) {
            int index = AlertCategory.indexOfFirst(lastN, WindSortKey.INSTANCE);
            if (index >= 0) {
                this.time = subList.get(index).updateTime;
            }
            return true;
        }
        return false;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{1});
    }

    @Override
    public String getTitle() {
        // Example: a wetPercent of 95 puts "95%" in place of ### in the title.
        return StringFormats.replace(d_2.m(R.string.w_smart_tips_wet_24), "###", this.wetPercent + "%");
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_wet;
    }

    @Override
    public int getKind() {
        return 7;
    }
}
