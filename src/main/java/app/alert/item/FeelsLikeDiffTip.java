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
 * Alert that fires when at least two of the first 49 hourly entries have temperature and
 * feelsLikeTemperature more than 7 apart; time records the first such hour.
 */
public final class FeelsLikeDiffTip extends AlertCategory {
    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        // Fewer than 24 hourly entries never match, even though the scan below can reach 49.
        if (hourly.size() < 24) {
            return false;
        }
        int count = 0;
        Iterator<HourlyForecasts> it = hourly.iterator();
        int index = 0;
        while (it.hasNext()) {
            HourlyForecasts item = it.next();
            // index is checked before it is incremented, so items 0 through 48 are examined.
            if (index > 48) {
                break;
            }
            index++;
            // Needs a second hour with a large difference before the tip applies
            if (Math.abs(item.temperature - item.feelsLikeTemperature) > 7.0d) {
                count++;
                if (count > 1) {
                    return true;
                }
                // Only reached on the first hit, because the second hit returns first.
                this.time = item.updateTime;
            }
        }
        return false;
    }

    @Override
    public List<Integer> getCategories() {
        return AdFactory.listOf(new Integer[]{1});
    }

    @Override
    public String getTitle() {
        return d_2.m(R.string.w_smart_tips_feellike_diff);
    }

    @Override
    public int getRemindRes() {
        return R.string.Wech_feels_like;
    }

    @Override
    public int getKind() {
        return 12;
    }
}
