/*
 * Japan Meteorological Agency volcano screen that only restyles the base UI with the shared
 * background.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase;

import weather.main.support.BackgroundHelper;

public class ActivityJmaVolcano extends ActivityJmaVolcanoBase<ActivityJmaVolcanoBaseBinding> {

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityJmaVolcano.class);
    }

    @Override
    public final void changeUi() {
        // The background goes on activityRoot, the root view of the base layout binding.
        BackgroundHelper.applyBackground(this, viewBinding.activityRoot);
    }
}
