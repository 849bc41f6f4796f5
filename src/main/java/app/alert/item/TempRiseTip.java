/*
 * Flags a sharp rise in the high temperatures of the three entries from AlertCategory.tail(3,
 * daily). The first high must lie between 20 and 30. Then the second or third high must be above
 * 33 and at least 8 higher than the first. time is set to the matching day, and the second day is
 * checked first. Category {2}, the title, the remind resource (the same string as the title) and
 * kind 9 are fixed.
 */
package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import java.util.ArrayList;
import java.util.List;
import rj.AdFactory;

import weather.radar.R;

public final class TempRiseTip extends AlertCategory {
    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<DailyForecasts> recent = AlertCategory.tail(3, daily);
        // Fewer than three daily entries means no tip, because all three highs are read below.
        if (recent.size() < 3) {
            return false;
        }
        double d1 = ((DailyForecasts) recent.get(0)).highTemperature;
        double d2 = ((DailyForecasts) recent.get(1)).highTemperature;
        double d3 = ((DailyForecasts) recent.get(2)).highTemperature;
        // Only applies when the first day is within 20..30
        if (!(d1 < 20.0d) && !(d1 > 30.0d)) {
            // Example: highs 25, 34, 36 give 34 - 25 = 9, which is at least 8, and 34 is above 33,
            // so day two matches first.
            if (d2 > 33.0d && d2 - d1 >= 8.0d) {
                this.time = recent.get(1).updateTime;
                return true;
            }
            // Reached only when day two fails. Example: highs 28, 30, 37 give 37 - 28 = 9, and 37
            // is above 33, so day three matches.
            if (d3 > 33.0d && d3 - d1 >= 8.0d) {
                this.time = recent.get(2).updateTime;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{2});
    }

    @Override
    public String getTitle() {
        return d_2.m(R.string.w_smart_tips_temp_sudden_rise);
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_tips_temp_sudden_rise;
    }

    @Override
    public int getKind() {
        return 9;
    }
}
