package app.alert.item;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import com.google.android.play.core.appupdate.d_2;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import java.util.ArrayList;
import java.util.List;
import qm.StringFormats;
import rj.AdFactory;

import weather.radar.R;

/**
 * Alert for continuing cold when the first two of the last five daily entries have a low temperature
 * no higher than a threshold set from the current temperature.
 */
public final class LowTempTip extends AlertCategory {
    public int minTemp;

    @Override
    public boolean matches(ArrayList<HourlyForecasts> hourly, ArrayList<DailyForecasts> daily) {
        List<DailyForecasts> subList = AlertCategory.tail(5, daily);
        if (daily.size() < 3) {
            return false;
        }
        // Looks the city up by the first day's locationId, so daily must be non-empty; the size
        // check above guarantees that.
        double currentTemp = WeatherDataManager2.findCityById(daily.get(0).locationId).getCurrentWeather().temperature;
        // The threshold depends on the current temperature of the location
        int threshold = 5;
        // Bands: above 70 gives -10, above 50 gives -5, above 30 gives 0, above 10 keeps 5, above
        // -10 gives 10, below -40 gives 0, and anything else keeps 5.
        if (currentTemp > 70.0d) {
            threshold = -10;
        } else if (currentTemp > 50.0d) {
            threshold = -5;
        } else if (!(currentTemp > 30.0d)) {
            if (!(currentTemp > 10.0d)) {
                if (currentTemp > 0.0d || currentTemp > -10.0d) {
                    threshold = 10;
                } else if (currentTemp < -40.0d) {
                    threshold = 0;
                }
            }
        } else {
            threshold = 0;
        }
        int index = 0;
        for (DailyForecasts daily2 : subList) {
            int currentIndex = index + 1;
            if (index < 2 && daily2.lowTemperature > threshold) {
                return false;
            }
            // minTemp is taken from the first entry and then lowered by each later one.
            this.minTemp = index == 0 ? (int) Math.round(daily2.lowTemperature)
                    : Math.min(this.minTemp, (int) Math.round(daily2.lowTemperature));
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
        return StringFormats.replace(d_2.m(R.string.w_smart_tips_low_temp_long_time), "###",
                this.minTemp + "\u2103");
    }

    @Override
    public int getRemindRes() {
        return R.string.w_smart_remind_low_temp_continue;
    }

    @Override
    public int getKind() {
        return 11;
    }
}
