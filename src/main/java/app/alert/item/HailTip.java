/*
 * Matches when any entry of the sublist from AlertCategory.tail(24, hourly) has weatherCode 10,
 * and saves that entry's updateTime in time. A sublist of fewer than 20 entries never matches. The
 * remaining methods return fixed values: category 1, the title, the remind resource and kind 6.
 */
package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import rj.AdFactory;

import weather.radar.R;

/**
 * Alert that fires on the first entry in the last 24 hours with weatherCode 10.
 */
public final class HailTip extends AlertCategory {
    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<HourlyForecasts> subList = AlertCategory.tail(24, hourly);
        if (subList.size() < 20) {
            return false;
        }
        HourlyForecasts target = null;
        Iterator<HourlyForecasts> it = subList.iterator();
        // A linear scan that stops at the first entry with code 10, so later code-10 hours never
        // change time. If none is found, target stays null.
        while (true) {
            if (it.hasNext()) {
                HourlyForecasts element = it.next();
                if (element.weatherCode == 10) {
                    target = element;
                    break;
                }
            } else {
                break;
            }
        }
        // A null target means no entry matched, and time keeps whatever value it held before.
        if (target == null) {
            return false;
        }
        this.time = target.updateTime;
        return true;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{1});
    }

    @Override
    public String getTitle() {
        return d_2.m(R.string.w_smart_tips_haily);
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_haily;
    }

    @Override
    public int getKind() {
        return 6;
    }
}
