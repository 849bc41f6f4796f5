/*
 * Air-quality screen. It can be started plainly through the settings helper, or with a city id
 * passed as an Intent extra. initViews observes the shared weather and int LiveData for this
 * activity's lifecycle, and initData does nothing.
 */
package com.fenvaro.weather.base.ui.activity;

import app.util.SettingsCallbacks;

import app.dispatch.WeatherActivityObserver;
import app.dispatch.ActivityWeatherObserver;

import android.content.Context;
import android.content.Intent;

import com.fenvaro.weather.base.databinding.ActivityWeatherAqiBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import app.livedata2.IntLiveHolder;
import app.livedata2.WeatherLiveHolder;

public class ActivityWeatherAqiBase<T extends ActivityWeatherAqiBaseBinding>
        extends BaseActivity<T> {
    public static final int DEFAULT_STYLE = 0;

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityWeatherAqiBase.class);
    }

    /**
     * The city id travels under the key "city_id". Any code reading it must use the same key.
     */
    public static void actionStart(Context context, int cityId) {
        Intent intent = new Intent(context, ActivityWeatherAqiBase.class);
        intent.putExtra("city_id", cityId);
        // This overload starts the activity directly instead of going through
        // SettingsCallbacks.launchActivity, as the other overload does.
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
        WeatherLiveHolder.weatherData.observe(this, new ActivityWeatherObserver(this, 1));
        IntLiveHolder.intData.observe(this, new WeatherActivityObserver(this, 1));
    }

    @Override
    public final void initData() {

    }
}
