/*
 * News screen that only restyles the base UI with the shared background.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase;

import weather.main.support.BackgroundHelper;

public class ActivityMsnNews extends ActivityMsnNewsBase<ActivityMsnNewsBaseBinding> {

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityMsnNews.class);
    }

    @Override
    public void changeUi() {
        // The background goes on activityRoot from the base layout binding.
        BackgroundHelper.applyBackground(this, viewBinding.activityRoot);
    }
}
