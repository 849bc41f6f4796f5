/*
 * Radar screen. initViews wires the back button to a SettingsClickListener built with code 11 and
 * this activity, then paints the background. It then attaches the shared radar controller to the
 * radar container with this activity's lifecycle, and observes the weather LiveData through a
 * ChangeObserver built with this activity and 2. initData does nothing.
 */
package com.fenvaro.weather.ui.activity;

import app.dispatch.ChangeObserver;
import app.dispatch.SettingsClickListener;
import app.livedata2.WeatherLiveHolder;
import app.util.SettingsCallbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import radar.AlertAnimator;
import views.RadarViewController;
import weather.main.support.BackgroundHelper;

public class ActivityWeatherRadar extends BaseActivity<ActivityWeatherRadarBaseBinding> {
    public static final int DEFAULT_INDEX = 0;

    public ActivityWeatherRadar() {
    }

    @Override
    public final void initData() {
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public final void initViews() {
        this.viewBinding.btnBack.setOnClickListener(new SettingsClickListener(11 , this));
        BackgroundHelper.applyBackground(this , this.viewBinding.activityRoot);
        // AlertAnimator.RADAR is a single static controller, so every radar screen attaches the
        // same instance to its own container.
        RadarViewController radarViewController = AlertAnimator.RADAR;
        FrameLayout radarLayout = this.viewBinding.radarLayout;
        // Passing the lifecycle lets the controller follow this activity's lifecycle.
        radarViewController.attach(radarLayout , this.getLifecycle());
        WeatherLiveHolder.weatherData.observe(this , new ChangeObserver(this , 2));
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context , ActivityWeatherRadar.class);
    }
}
