/*
 * Shows the windy radar screen. initViews sends back-button clicks to a ClickDispatcher2 with code
 * 11 and applies the shared background to the root layout. It attaches the WINDY_RADAR animator to
 * the radar layout together with this activity's lifecycle, and observes the shared weather data
 * through a WeatherDataObserver created with 3. initData does nothing, and actionStart opens the
 * screen through SettingsCallbacks.
 */
package com.fenvaro.weather.ui.activity;

import app.dispatch.ClickDispatcher2;
import app.dispatch.WeatherDataObserver;
import app.livedata2.WeatherLiveHolder;
import app.util.SettingsCallbacks;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import radar.AlertAnimator;

import weather.main.support.BackgroundHelper;

public class ActivityWeatherWindyRadar extends BaseActivity<ActivityWeatherRadarBaseBinding> {
    public final static int defaultCode = 0;


    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityWeatherWindyRadar.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        viewBinding.btnBack.setOnClickListener(new ClickDispatcher2(11, this));
        BackgroundHelper.applyBackground(this,viewBinding.activityRoot);
        AlertAnimator.WINDY_RADAR.attach(viewBinding.radarLayout, getLifecycle());
        WeatherLiveHolder.weatherData.observe(this, new WeatherDataObserver(this, 3));
    }

    @Override
    public final void initData() {
    }
}
