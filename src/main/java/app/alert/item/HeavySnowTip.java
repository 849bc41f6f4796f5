/*
 * Matches heavy snow in two stages over the sublist from AlertCategory.tail(24, hourly). First it
 * needs a run of five adjacent hours with weatherCode 8 or 9. Then it needs more than four entries
 * passing SnowDepthFilter among ListFilters.lastN(22, subList). time is set to the first hour of
 * the run. Category {1}, the title, the remind resource and kind 4 are fixed.
 */
package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import rj.AdFactory;
import dg.ListFilters;

import weather.radar.R;

/**
 * Heavy snow alert needing five consecutive hours with weatherCode 8 or 9 in the last 24, plus more
 * than four SnowDepthFilter hits.
 */
public final class HeavySnowTip extends AlertCategory {
    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<HourlyForecasts> subList = AlertCategory.tail(24, hourly);
        if (subList.size() < 20) {
            return false;
        }
        int count = 0;
        boolean found = false;
        int startIndex = -1;
        Iterator<HourlyForecasts> it = subList.iterator();
        int index = 0;
        // Looks for more than four consecutive matching hours
        while (it.hasNext()) {
            int weatherCode = it.next().weatherCode;
            if (weatherCode == 8 || weatherCode == 9) {
                count++;
                // count > 4 marks the fifth adjacent snow hour, and index still points at it, so
                // index - 4 is the first hour of the run. Example: codes 8, 9, 9, 8, 8 at indexes
                // 3 to 7 break at index 7 with startIndex 3.
                if (count > 4) {
                    startIndex = index - 4;
                    found = true;
                    break;
                }
            } else {
                count = 0;
            }
            index++;
        }
        if (!found) {
            return false;
        }
        // Both stages must pass. A long snow run with four or fewer filter hits still returns
        // false.
        ArrayList recent = ListFilters.filter(ListFilters.lastN(22, subList), SnowDepthFilter.INSTANCE);
        if (recent.size() <= 4) {
            return false;
        }
        // found implies count reached 5 at an index of at least 4, so startIndex is at least 0
        // here. The bounds check guards the get anyway.
        if (startIndex >= 0 && startIndex < subList.size()) {
            this.time = subList.get(startIndex).updateTime;
        }
        return true;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{1});
    }

    @Override
    public String getTitle() {
        return d_2.m(R.string.w_smart_tips_snow_heavy);
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_heavy_snow;
    }

    @Override
    public int getKind() {
        return 4;
    }
}
