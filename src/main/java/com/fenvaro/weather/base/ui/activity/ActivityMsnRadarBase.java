/*
 * Radar screen, started through actionStart. initViews wires the back button, observes the shared
 * int and weather LiveData, and attaches the radar animator to the root view together with this
 * activity's lifecycle. Because onPause runs the back-press path, the screen does not stay in the
 * back stack once it loses the foreground.
 */
package com.fenvaro.weather.base.ui.activity;

import app.util.SettingsCallbacks;

import app.dispatch.ActivityRadarObserver;
import app.dispatch.ActivityWeatherObserver;
import app.dispatch.UiClickDispatcher;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityMsnRadarBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import app.livedata2.IntLiveHolder;
import app.livedata2.WeatherLiveHolder;

import radar.AlertAnimator;

public class ActivityMsnRadarBase
        extends BaseActivity<ActivityMsnRadarBinding> {
    public static final int DEFAULT_STYLE = 0;

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityMsnRadarBase.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, for example switching apps, is handled as if the user had pressed back.
        onBackPressed();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        viewBinding.btnBack.setOnClickListener(new UiClickDispatcher(2, this));
        IntLiveHolder.intData.observe(this, new ActivityRadarObserver(this, 0));

        // The animator gets the lifecycle so it can follow this activity's start and stop without
        // manual calls.
        AlertAnimator.MSN_RADAR.attach(viewBinding.radarRoot, getLifecycle());
        WeatherLiveHolder.weatherData.observe(this, new ActivityWeatherObserver(this, 0));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
