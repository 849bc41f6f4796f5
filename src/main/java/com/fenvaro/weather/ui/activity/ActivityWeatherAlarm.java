/*
 * Weather alarm screen that only replaces the base UI styling with the shared background helper.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherAlarmBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAlarmBase;

import weather.main.support.BackgroundHelper;

public class ActivityWeatherAlarm extends ActivityWeatherAlarmBase<ActivityWeatherAlarmBaseBinding> {

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityWeatherAlarm.class);
    }

    @Override
    public void changeUiStyle() {
        // Applies the background to the binding's root view, not to a named child.
        BackgroundHelper.applyBackground(this, viewBinding.getRoot());
    }
}
