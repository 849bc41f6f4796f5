/*
 * Shows a radar screen. initViews sets up the back button and registers observers for
 * IntLiveHolder.intData and WeatherLiveHolder.weatherData, passing this activity. It also attaches
 * the RADAR animator to the radar layout together with the activity's lifecycle. actionStart opens
 * this class through SettingsCallbacks, and initData does nothing.
 */
package com.fenvaro.weather.base.ui.activity;

import app.util.SettingsCallbacks;

import app.dispatch.ActivityObserver;
import app.dispatch.ChangeObserver;
import app.dispatch.SettingsClickListener;
import app.livedata2.IntLiveHolder;
import app.livedata2.WeatherLiveHolder;

import radar.AlertAnimator;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public class ActivityWeatherRadarBase extends BaseActivity<ActivityWeatherRadarBaseBinding> {
    public static final int DEFAULT_MODE = 0;

    /**
     * Only a Context is needed, because the class to open is fixed.
     */
    public static void actionStart(Context context){
        SettingsCallbacks.launchActivity(context, ActivityWeatherRadarBase.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        viewBinding.btnBack.setOnClickListener(new SettingsClickListener(3, this));
        IntLiveHolder.intData.e(this, new ChangeObserver(this, 0));
        AlertAnimator.RADAR.attach(viewBinding.radarLayout, this.getLifecycle());
        WeatherLiveHolder.weatherData.e(this, new ActivityObserver(this, 4));
    }

    @Override
    public final void initData() {
    }
}
