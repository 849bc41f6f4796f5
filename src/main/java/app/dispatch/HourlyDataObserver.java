/*
 * Handles a WeatherDataManager emission for one of two screens, chosen by kind. For kind 0 it
 * looks the city up again by id and takes the hourly forecasts from the current hour on. When any
 * remain, it retitles an ActivityWeatherHourlyBase, refreshes it and hands at most 72 entries,
 * with two city-time-zone date formats, to an HourlyChartLoader on the ThreadPools scheduled
 * executor. For any other kind it fills the fragment layout of an ActivitySmartInfoSetting with a
 * SmartInfoView once the data is non-null.
 */
package app.dispatch;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivitySmartInfoSettingBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;
import com.fenvaro.weather.ui.activity.ActivitySmartInfoSetting;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import app.weather.WeatherDataUtils;
import app.weather.ListUtils;
import app.common.CommonUtils;
import display.DensityUtils;
import app.smartinfo.SmartInfoView;
import app.util2.ThreadPools;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import weather.radar.R;

// kind selects which activity's observer this instance acts as.
public final class HourlyDataObserver implements Observer {
    /**
     * 0 selects the hourly screen; every other value selects the smart-info setting screen.
     */
    public final int kind;
    public final BaseActivity activity;

    public HourlyDataObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        WeatherDataManager weatherDataManager = (WeatherDataManager) o;
        if(kind==0){
            ActivityWeatherHourlyBase activityWeatherHourlyBase = (ActivityWeatherHourlyBase) activity;
            Objects.requireNonNull(activityWeatherHourlyBase);
            if (weatherDataManager != null) {
                // Only the city id is kept from the emitted object; the data itself comes from the
                // WeatherDataManager2 lookup.
                int cityId = weatherDataManager.settings.cityId;
                weatherDataManager = WeatherDataManager2.findCityById(cityId);
                List hourlyForecastList = null;
                if (weatherDataManager != null) {
                    List dailyForecastList = WeatherDataUtils.trimToLastDay(weatherDataManager.getDailyForecasts());
                    List tmpHourlyForecastList = weatherDataManager.getHourlyForecasts();
                    hourlyForecastList = WeatherDataUtils.fromCurrentHour((java.util.ArrayList) tmpHourlyForecastList);
                    WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(dailyForecastList, hourlyForecastList));
                    weatherDataManager.getAlerts();
                }

                // Falls back to a second lookup when the first one yields nothing or a different
                // city.
                if (weatherDataManager == null || weatherDataManager.settings.cityId != cityId) {
                    weatherDataManager = WeatherDataManager2.findCityById(cityId);
                }

                if (weatherDataManager != null) {
                    if (weatherDataManager != null) {
                        List tmpHourlyForecastList = weatherDataManager.getHourlyForecasts();
                        // The hourly list is rebuilt from the manager now in hand, so it belongs
                        // to the same city as the title and time zone used below.
                        hourlyForecastList = WeatherDataUtils.fromCurrentHour((java.util.ArrayList) tmpHourlyForecastList);
                    }

                    if (!ListUtils.isEmpty(hourlyForecastList)) {
                        ((ActivityWeatherHourlyBaseBinding)activityWeatherHourlyBase.viewBinding).titleView.tvTitle.setText(activityWeatherHourlyBase.getString(R.string.hourly) + " · " + weatherDataManager.settings.cityName);
                        activityWeatherHourlyBase.refreshData();
                        // Caps the chart at 72 hours: 100 entries become the first 72 through a
                        // subList view, while 40 entries pass through as they are.
                        final List tempList = hourlyForecastList.size() > 72 ? hourlyForecastList.subList(0, 72) : hourlyForecastList;
                        SimpleDateFormat hourlyForecastTimeFormat = CommonUtils.getShortTimeFormat();
                        SimpleDateFormat hourlyForecastTimeFormat2 = CommonUtils.createDateFormat();
                        // Both formats use the city's time zone, so the chart labels show hours
                        // local to that city rather than to the device.
                        hourlyForecastTimeFormat.setTimeZone(weatherDataManager.settings.timeZone);
                        hourlyForecastTimeFormat2.setTimeZone(weatherDataManager.settings.timeZone);
                        // Chart preparation is handed to the scheduled executor instead of running
                        // inline in this callback.
                        ThreadPools.getInstance().scheduledExecutor.execute(new HourlyChartLoader(activityWeatherHourlyBase, tempList, hourlyForecastTimeFormat, hourlyForecastTimeFormat2));

                    }
                }
            }
        }else{
            ActivitySmartInfoSetting activitySmartInfoSetting = (ActivitySmartInfoSetting) activity;
            Objects.requireNonNull(activitySmartInfoSetting);
            // A null emission changes nothing on the setting screen.
            if (weatherDataManager == null) {
            } else {
                ((ActivitySmartInfoSettingBinding)activitySmartInfoSetting.viewBinding).fragmentLayout.addView(new SmartInfoView(activitySmartInfoSetting, null), new FrameLayout.LayoutParams(-1, -1));
                // The SmartInfoView added above fills the frame, since -1 is MATCH_PARENT for both
                // dimensions. 16 dp converted to pixels then pads every edge.
                int dp_16 = (int) DensityUtils.dpToPx(16.0f);
                ((ActivitySmartInfoSettingBinding)activitySmartInfoSetting.viewBinding).fragmentLayout.setPadding(dp_16, dp_16, dp_16, dp_16);
            }
        }
        }
}
