/*
 * Fills the daily forecast screen for one city. With MODE_DAILY_BINDING it reads the weather data
 * and daily list from a CityWeatherData, sets the title, and refreshes the activity. It then
 * prepares date formatters in the city's time zone and hands the chart work to a ForecastChartTask
 * on a shared scheduled executor. DailyObserver posts it through a main-thread Handler, so the
 * view updates here run on that thread, while the chart task runs on the executor.
 */
package app.dispatch;

import com.fenvaro.weather.base.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.chart.CurveConfig;
import app.common.CommonUtils;
import app.main.data.CityWeatherData;
import app.model2.DailyForecasts;
import app.util2.ThreadPools;
import app.weather.ListUtils;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import weather.radar.R;

/**
 * Runnable whose mode integer selects the action to perform:
 * <ul>
 *   <li>{@link #MODE_DAILY_BINDING} — fills the daily forecast screen of
 *       {@code ActivityWeatherDailyBase}</li>
 * </ul>
 * The libraries' own tasks (task completer, worker foreground info) run inside the libraries.
 */
public final class TaskRunnable implements Runnable {

    /** Fills the daily forecast screen of {@code ActivityWeatherDailyBase}. */
    public static final int MODE_DAILY_BINDING = 0;

    public final int mode;
    public final Object payload;
    public final Object config;
    public TaskRunnable(Object payload, int mode, Object config) {
        this.mode = mode;
        this.payload = payload;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (mode) {
            case MODE_DAILY_BINDING:
                ActivityWeatherDailyBase act7 = (ActivityWeatherDailyBase) payload;
                CityWeatherData cwd = (CityWeatherData) config;
                WeatherDataManager dm = cwd.getWeatherData();
                // Without weather data nothing is shown. An empty daily list also skips every
                // update, leaving the title unchanged.
                if (dm == null) {
                    return;
                }
                List<DailyForecasts> dailyForecasts = cwd.getDaily();
                if (!ListUtils.isEmpty(dailyForecasts)) {
                    String title = act7.getString(R.string.daily) + " · " + dm.settings.displayName;
                    ((ActivityWeatherDailyBaseBinding) act7.viewBinding).titleView.tvTitle.setText(title);
                    // The list used below is capped at 15 entries. For example, 20 forecasts
                    // become a subList view of the first 15, while 10 forecasts are passed
                    // unchanged.
                    act7.onDataRefresh();
                    // At most 15 days are shown
                    List<DailyForecasts> forecasts = dailyForecasts.size() > 15 ? dailyForecasts.subList(0, 15) : dailyForecasts;
                    Locale locale = Locale.getDefault();
                    SimpleDateFormat weekFmt = new SimpleDateFormat("E", locale);
                    SimpleDateFormat dateFmt = CommonUtils.createDateFormat();
                    // Both formatters use the city's time zone, so weekday and date labels follow
                    // the city's local calendar rather than the device's.
                    weekFmt.setTimeZone(dm.settings.timeZone);
                    dateFmt.setTimeZone(dm.settings.timeZone);
                    String dailyTitle = act7.getDailyTitle();
                    CurveConfig curveConfig = new CurveConfig();
                    ThreadPools.getInstance().scheduledExecutor.execute(new ForecastChartTask(act7, forecasts, dailyTitle, curveConfig, weekFmt, dateFmt));
                }
                break;
        }
    }
}
