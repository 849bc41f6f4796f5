/*
 * Flags a sharp drop in the low temperatures of the three entries from AlertCategory.tail(3,
 * daily). The first low must lie between 20 and 30. Then the second or third low must be under 16
 * and at least 8 lower than the first. time is set to the matching day, and the second day is
 * checked first. Category {2}, the title, the remind resource (the same string as the title) and
 * kind 8 are fixed.
 */
package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import java.util.ArrayList;
import java.util.List;
import rj.AdFactory;

import weather.radar.R;

public final class TempPlungeTip extends AlertCategory {
    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<DailyForecasts> recent = AlertCategory.tail(3, daily);
        // Fewer than three daily entries means no tip, because all three lows are read below.
        if (recent.size() < 3) {
            return false;
        }
        double d1 = ((DailyForecasts) recent.get(0)).lowTemperature;
        double d2 = ((DailyForecasts) recent.get(1)).lowTemperature;
        double d3 = ((DailyForecasts) recent.get(2)).lowTemperature;
        // Only applies when the first day is within 20..30
        if (!(d1 < 20.0d) && !(d1 > 30.0d)) {
            // Example: lows 24, 15, 10 give 24 - 15 = 9, which is at least 8, and 15 is under 16,
            // so day two matches and day three is never checked.
            if (d2 < 16.0d && d1 - d2 >= 8.0d) {
                this.time = recent.get(1).updateTime;
                return true;
            }
            // Reached only when day two fails. Example: lows 22, 18, 13 give 22 - 13 = 9, so day
            // three matches.
            if (d3 < 16.0d && d1 - d3 >= 8.0d) {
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
        return d_2.m(R.string.w_smart_tips_temp_sudden_plunge);
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_tips_temp_sudden_plunge;
    }

    @Override
    public int getKind() {
        return 8;
    }
}
