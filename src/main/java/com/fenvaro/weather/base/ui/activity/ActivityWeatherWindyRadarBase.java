/*
 * Shows a wind radar screen, set up like the plain radar screen but with different listener and
 * observer classes. initViews sets up the back button, registers observers for
 * IntLiveHolder.intData and WeatherLiveHolder.weatherData, and attaches the WINDY_RADAR animator
 * to the radar layout together with the activity's lifecycle. actionStart opens this class through
 * SettingsCallbacks, and initData does nothing.
 */
package com.fenvaro.weather.base.ui.activity;

import app.util.SettingsCallbacks;

import app.dispatch.ActivityRadarObserver;
import app.dispatch.LiveDataObserver;
import app.dispatch.SecondaryClickListener;
import app.livedata2.IntLiveHolder;
import app.livedata2.WeatherLiveHolder;

import radar.AlertAnimator;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public class ActivityWeatherWindyRadarBase extends BaseActivity<ActivityWeatherRadarBaseBinding> {
    public static final int DEFAULT_MODE = 0;

    public static void actionStart(Context context){
        SettingsCallbacks.launchActivity(context, ActivityWeatherWindyRadarBase.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        viewBinding.btnBack.setOnClickListener(new SecondaryClickListener(5, this));
        IntLiveHolder.intData.e(this, new LiveDataObserver(this, 1));
        // The animator receives the activity's lifecycle along with the layout it draws into.
        AlertAnimator.WINDY_RADAR.attach(viewBinding.radarLayout, this.getLifecycle());
        WeatherLiveHolder.weatherData.e(this, new ActivityRadarObserver(this, 2));
    }

    @Override
    public final void initData() {
    }
}
