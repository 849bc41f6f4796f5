/*
 * An abstract variant of the wind radar screen whose subclasses choose the binding type T, which
 * must extend ActivityWeatherRadarBaseBinding. initViews sets up the back button, registers
 * observers for IntLiveHolder.intData and WeatherLiveHolder.weatherData, and attaches the
 * WINDY_RADAR animator to the radar layout and lifecycle. actionStart opens
 * ActivityWeatherWindyRadarBase through SettingsCallbacks, and initData does nothing.
 */
package com.fenvaro.weather.base.ui.activity;

import app.util.SettingsCallbacks;

import app.dispatch.ActionClickListener;
import app.dispatch.RadarObserver;
import app.dispatch.WeatherActivityObserver;
import app.livedata2.IntLiveHolder;
import app.livedata2.WeatherLiveHolder;

import radar.AlertAnimator;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public abstract class ActivityWeatherWindyRadarBase2<T extends ActivityWeatherRadarBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_MODE = 0;

    public static void actionStart(Context context){
        SettingsCallbacks.launchActivity(context, ActivityWeatherWindyRadarBase.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        viewBinding.btnBack.setOnClickListener(new ActionClickListener(5, this));
        IntLiveHolder.intData.e(this, new WeatherActivityObserver(this, 3));
        AlertAnimator.WINDY_RADAR.attach(viewBinding.radarLayout, this.getLifecycle());
        WeatherLiveHolder.weatherData.e(this, new RadarObserver(this, 0));
    }

    @Override
    public final void initData() {
    }
}
