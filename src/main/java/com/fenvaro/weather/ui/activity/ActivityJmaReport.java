/*
 * Japan Meteorological Agency report screen that only restyles the base UI with the shared
 * background.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;

import weather.main.support.BackgroundHelper;

public class ActivityJmaReport extends ActivityJmaReportBase<ActivityJmaReportBaseBinding> {

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityJmaReport.class);
    }

    @Override
    public final void changeUi() {
        // The background goes on activityRoot, which the base layout binding provides.
        BackgroundHelper.applyBackground(this, viewBinding.activityRoot);
    }
}
