/*
 * Runs posted work for two screens. Kind 0 sizes the three time-picker wheels on the settings
 * screen, and kind 1 starts observing weather data on the hourly screen through a
 * HourlyDataObserver.
 */
package app.dispatch;

import app.livedata2.WeatherLiveHolder;
import display.DensityUtils;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

/**
 * A shared Runnable: kind picks the branch and target is cast to match it. The libraries' own
 * tasks (popup, loaders) run inside the libraries.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                ActivitySettingWindowBase activity = (ActivitySettingWindowBase) target;
                // Each wheel gets a third of what is left of 80% of the screen width after 30dp.
                // For example, 1080px at density 3 gives 864 minus 90, which is 774, divided by 3
                // for 258px. The width*4/5 step uses integer division before the float division.
                int w = (int) (((activity.getResources().getDisplayMetrics().widthPixels * 4 / 5) - DensityUtils.dp2px(30.0f)) / 3.0f);
                activity.hourWheel.getLayoutParams().width = w;
                activity.minuteWheel.getLayoutParams().width = w;
                activity.amPmWheel.getLayoutParams().width = w;

            }break;
            case 1: {
                ActivityWeatherHourlyBase activity = (ActivityWeatherHourlyBase) target;
                WeatherLiveHolder.weatherData.e(activity, new HourlyDataObserver(activity, 0));
            }
            break;
        }

    }
}
