/*
 * Observes LiveData for two screens, chosen by mode. Mode 0 takes a weather data manager and
 * schedules the daily forecast binding for its city. Any other mode takes a drawable resource id
 * and sets it as the window background of a data source switch screen.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;

import app.main.data.CityWeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

public final class DailyObserver implements Observer<Object> {
    public final int mode;
    public final BaseActivity activity;
    public DailyObserver(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (mode) {
            case 0:
                WeatherDataManager wm3 = (WeatherDataManager) data;
                ActivityWeatherDailyBase act7 = (ActivityWeatherDailyBase) activity;
                if (wm3 == null) {
                    return;
                }
                CityWeatherData cwd = new CityWeatherData();
                cwd.setCityId(wm3.settings.cityId);
                // The CityWeatherData carries only the city id. The TaskRunnable runs 100 ms later
                // on the Looper of the thread calling onChanged, which is the main thread for
                // LiveData observers.
                new Handler().postDelayed(new TaskRunnable(act7, TaskRunnable.MODE_DAILY_BINDING, cwd), 100L);
                break;

            default:
                Integer drawable = (Integer) data;
                Activity switchActivity = (ActivitySwitchDatasourceBase) activity;
                // -1 means no background drawable
                if (drawable.intValue() != -1) {
                    switchActivity.getWindow().setBackgroundDrawableResource(drawable);
                }
                return;
        }
    }
}
