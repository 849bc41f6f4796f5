/*
 * Reacts to a WeatherDataManager emission on the health screen by resolving the city again through
 * WeatherDataManager2.findCityById. It then either requests fresh data or renders what is already
 * there. When update flags are pending, it registers the activity's DataUpdateListener once,
 * dispatches the updates and shows the progress bar. Otherwise it hands the manager to
 * updateHealthData.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityWeatherHealthBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import app.weather.WeatherDataUtils;

import java.util.List;
import java.util.Objects;

public final class HealthDataObserver implements Observer {
    public final ActivityWeatherHealthBase activity;

    public HealthDataObserver(ActivityWeatherHealthBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        WeatherDataManager w = (WeatherDataManager) o;
        ActivityWeatherHealthBase activityWeatherHealthBase = activity;
        Objects.requireNonNull(activityWeatherHealthBase);
        if (w != null) {
            // Only the city id of the emitted object is used; the instance itself is replaced by
            // the result of the lookup.
            int cityId = w.settings.cityId;
            w = WeatherDataManager2.findCityById(cityId);
            if (w != null) {
                List dailyForecastList = WeatherDataUtils.trimToLastDay(w.getDailyForecasts());
                List hourlyForecastList = WeatherDataUtils.fromCurrentHour(w.getHourlyForecasts());
                WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(dailyForecastList, hourlyForecastList));
                w.getAlerts();

            }
            // Looks the city up again if it is missing or no longer carries the same id.
            if (w == null || w.settings.cityId != cityId) {
                w = WeatherDataManager2.findCityById(cityId);
            }
            if (w != null) {
                int flagsToUpdate = w.getFlagsToUpdate(16);
                if (flagsToUpdate != 0) {
                    // The null check keeps the listener from being created and added more than
                    // once across emissions.
                    if (activityWeatherHealthBase.updateListener == null) {
                        activityWeatherHealthBase.updateListener = activityWeatherHealthBase.new DataUpdateListener(w);
                        w.addCallback(activityWeatherHealthBase.updateListener);
                    }
                    // After dispatching, 0 and 8 are View.VISIBLE and View.GONE: the progress bar
                    // shows and the health list hides.
                    w.dispatchUpdates(flagsToUpdate, true);
                    ((ActivityWeatherHealthBaseBinding)activityWeatherHealthBase.viewBinding).progressBar.setVisibility(0);
                    ((ActivityWeatherHealthBaseBinding)activityWeatherHealthBase.viewBinding).recyclerHealth.setVisibility(8);
                } else {
                    activityWeatherHealthBase.updateHealthData(w);
                }
            }
        }
    }
}
