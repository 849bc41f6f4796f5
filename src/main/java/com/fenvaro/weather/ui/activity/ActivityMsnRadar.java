/*
 * Radar screen that connects its views and data in initViews. It sets a back-button listener and
 * attaches the MSN_RADAR animator to the radar container, tied to the activity lifecycle. It
 * observes the shared weather data and applies the background. Pausing the screen also runs the
 * back-press path.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import app.dispatch.ClickListener;
import app.dispatch.ActivityDataObserver;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityMsnRadarBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import weather.main.support.BackgroundHelper;
import app.livedata2.WeatherLiveHolder;
import radar.AlertAnimator;

public class ActivityMsnRadar extends BaseActivity<ActivityMsnRadarBinding> {

    public static final int DEFAULT_RADAR_TYPE = 0;

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityMsnRadar.class);
    }

    @Override
    public final void initViews() {
        viewBinding.btnBack.setOnClickListener(new ClickListener(9, this));
        // Passing getLifecycle lets the animator follow this activity's lifecycle.
        AlertAnimator.MSN_RADAR.attach(viewBinding.radarRoot, getLifecycle());
        // Registers an ActivityDataObserver with code 3 on the shared weather data, owned by this
        // activity.
        WeatherLiveHolder.weatherData.e(this, new ActivityDataObserver(this, 3));
        BackgroundHelper.applyBackground(this, viewBinding.activityRoot);
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, for example when another screen covers this one, goes through back-press
        // handling after the base onPause.
        onBackPressed();
    }
}
