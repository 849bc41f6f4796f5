/*
 * One-shot observer of the city data update state. On the first event whose type is not -1, it may
 * run the notification permission check and passes the copied city list to the activity. It then
 * styles and wires the bottom navigation, posts a LifecycleTask, and replays the launch intent
 * through the city change listener. Finally it unregisters itself.
 */
package weather.main.support;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.dispatch2.LifecycleTask;

import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;

import app.util2.WeatherSettings;
import app.prefs.NotificationPrefs;

import display.DensityUtils;
import app.notify.NotificationState;
import app.notify2.NotificationScheduler;

import weather.radar.R;

/**
 * 城市列表观察器
 * 主活动支持类
 * 提供主要的活动支持功能
 */
public final class CityListObserver implements Observer {

    public final ActivityWeatherMain activity;

    /**
     * 构造函数
     *
     * @param activity 主天气活动实例
     */
    public CityListObserver(ActivityWeatherMain activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Events of type -1 are ignored, and the observer stays registered for the next event.
        if (((WeatherDataManager2.UpdateEvent) o).type == -1) return;
        ArrayList<WeatherDataManager> cityList = WeatherDataManager2.getCityListCopy();
        // The flag defaults to true when absent, so openedBefore holds only after "first_open_app"
        // has been stored as false.
        boolean openedBefore = !z_2.w(WeatherSettings.appContext, "first_open_app", true);
        if (openedBefore && !activity.notificationChecked) {
            // This reads the same flag again, so inside this branch it is always false.
            boolean isFisrtOpenApp = z_2.w(WeatherSettings.appContext, "first_open_app", true);
            if (!isFisrtOpenApp && WeatherSettings.hasSavedCities()) {
                if (WeatherSettings.isNotifySwitchOn()) {
                    // If channel one is not marked denied, permission is requested with code 4113;
                    // otherwise notifications are enabled and the main bar notification starts
                    // directly.
                    if (!NotificationPrefs.isChannelOneDenied()) {
                        activity.requestNotificationPermission(false, 4113);
                    } else {
                        NotificationState.setEnabled(true);
                        NotificationScheduler.startMainBarNotify(activity);
                    }
                }

            }
            // Set whether or not a request was made, so the check runs at most once per activity
            // instance.
            activity.notificationChecked = true;
        }
        int currentCityId = ActivityWeatherMain.currentCityId;
        activity.onCityListLoaded(cityList);
        ((ActivityWeatherMainBinding) activity.viewBinding).bottomNavigationView.setItemIconTintList(activity.getColorStateList(R.color.selector_main_bottom_bar_color_state));
        ((ActivityWeatherMainBinding) activity.viewBinding).bottomNavigationView.setItemTextColor(activity.getColorStateList(R.color.selector_main_bottom_bar_color_state));
        ((ActivityWeatherMainBinding) activity.viewBinding).bottomNavigationView.setOnApplyWindowInsetsListener(null);
        ((ActivityWeatherMainBinding) activity.viewBinding).bottomNavigationView.setPadding(0, 0, 0, (int) DensityUtils.dpToPx(8.0f));
        ((ActivityWeatherMainBinding) activity.viewBinding).bottomNavigationView.setOnItemSelectedListener(new BottomNavListener(activity));
        ((ActivityWeatherMainBinding) activity.viewBinding).bottomNavigationView.post(new LifecycleTask(5, activity));
        Intent intent = this.activity.getIntent();
        this.activity.getCityChangeListener().onIntentReceived(intent, false);
        // After the first handled event, later city updates no longer reach this observer.
        WeatherDataManager2.updateState.removeObserver(this);
    }

}
