package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import java.util.ArrayList;
import java.util.List;
import qm.StringFormats;
import rj.AdFactory;

import weather.radar.R;

/**
 * Alert for continuing heat when the first two of the last five daily entries both have a high
 * temperature of at least 38.
 */
public final class HighTempTip extends AlertCategory {
    public int maxTemp;

    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<DailyForecasts> subList = AlertCategory.tail(5, daily);
        // Checks the full daily list, not the tail; with three to four entries the tail holds them
        // all.
        if (daily.size() < 3) {
            return false;
        }
        int index = 0;
        // The first two days must both be hot enough
        for (DailyForecasts daily2 : subList) {
            int currentIndex = index + 1;
            if (index < 2 && daily2.highTemperature < 38.0d) {
                return false;
            }
            // maxTemp is never reset, so a reused instance keeps the maximum from earlier calls.
            this.maxTemp = Math.max(this.maxTemp, (int) Math.round(daily2.highTemperature));
            index = currentIndex;
        }
        return true;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{2});
    }

    @Override
    public String getTitle() {
        // ### in the title is replaced with the rounded maximum followed by the Celsius sign.
        return StringFormats.replace(d_2.m(R.string.w_smart_tips_high_temp_long_time), "###",
                this.maxTemp + "\u2103");
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_high_temp_continue;
    }

    @Override
    public int getKind() {
        return 10;
    }
}
