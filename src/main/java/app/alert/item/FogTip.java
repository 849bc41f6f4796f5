/*
 * Decides whether the fog tip applies by scanning the sublist from AlertCategory.tail(24, hourly)
 * for two adjacent entries with weatherCode 11, and saves the updateTime of the first of that pair
 * in time. The other methods return fixed values: category list {1}, a title looked up through
 * d_2.m, a remind resource and kind 3.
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
 * Alert that fires when two consecutive entries in the last 24 hours have weatherCode 11.
 */
public final class FogTip extends AlertCategory {
    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<HourlyForecasts> subList = AlertCategory.tail(24, hourly);
        // Fewer than 20 entries means no tip, so a short forecast never matches.
        if (subList.size() < 20) {
            return false;
        }
        int count = 0;
        int startIndex = -1;
        Iterator<HourlyForecasts> it = subList.iterator();
        int index = 0;
        // Looks for two consecutive matching hours
        while (it.hasNext()) {
            // count is a run length. Any other code resets it, so only adjacent 11s reach 2.
            // Example: codes 11, 3, 11, 11 give counts 1, 0, 1, 2 and the loop stops at index 3.
            if (it.next().weatherCode == 11) {
                count++;
                if (count >= 2) {
                    // index has not yet been advanced for the current entry, so index - 1 is the
                    // first hour of the pair. In the example above, startIndex is 2.
                    startIndex = index - 1;
                    break;
                }
            } else {
                count = 0;
            }
            index++;
        }
        // startIndex stays -1 unless the loop broke on a pair, so a lone 11 is rejected here.
        if (count <= 0 || startIndex < 0) {
            return false;
        }
        this.time = subList.get(startIndex).updateTime;
        return true;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{1});
    }

    @Override
    public String getTitle() {
        return d_2.m(R.string.w_smart_tips_fog);
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_fog;
    }

    @Override
    public int getKind() {
        return 3;
    }
}
