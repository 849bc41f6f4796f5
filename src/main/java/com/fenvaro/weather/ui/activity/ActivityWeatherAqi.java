/*
 * Air-quality screen. initViews paints the shared background behind the fragmentAqi view. It then
 * observes the weather LiveData through an ActivityRadarObserver built with this activity and the
 * value 3. initData does nothing.
 */
package com.fenvaro.weather.ui.activity;

import app.dispatch.ActivityRadarObserver;
import app.livedata2.WeatherLiveHolder;
import app.util.SettingsCallbacks;

import android.content.Context;
import android.content.Intent;

import com.fenvaro.weather.base.databinding.ActivityWeatherAqiBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import weather.main.support.BackgroundHelper;

public class ActivityWeatherAqi
        extends BaseActivity<ActivityWeatherAqiBaseBinding> {
    public static final int DEFAULT_INDEX = 0;

    public ActivityWeatherAqi() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        BackgroundHelper.applyBackground(this , viewBinding.fragmentAqi);
        // The observation is bound to this activity's lifecycle, so LiveData stops delivering
        // changes once the activity is destroyed.
        WeatherLiveHolder.weatherData.observe(this , new ActivityRadarObserver(this , 3));
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context , ActivityWeatherAqi.class);
    }

    /**
     * Unlike the overload above, this builds the Intent itself and stores the id under the
     * "city_id" key. Nothing in this class reads that key back.
     */
    public static void actionStart(Context context , int cityId) {
        Intent intent = new Intent(context , ActivityWeatherAqi.class);
        intent.putExtra("city_id" , cityId);
        context.startActivity(intent);
    }
}
