/*
 * Earthquake screen whose behaviour lives in ActivityWeatherEarthquakeBase. This subclass only
 * supplies changeUi, which paints the shared background onto activityRoot, plus a static launcher
 * that goes through SettingsCallbacks.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase;

import weather.main.support.BackgroundHelper;

public class ActivityWeatherEarthquake
        extends ActivityWeatherEarthquakeBase<ActivityWeatherEarthQuakeBaseBinding> {
    @Override
    public final void changeUi() {
        BackgroundHelper.applyBackground(this , this.viewBinding.activityRoot);
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context , ActivityWeatherEarthquake.class);
    }
}
