/*
 * Routing activity that tells the base class which concrete screens to use for its three roles.
 * The launcher role goes to ActivityWeatherLaunch, the main role to ActivityWeatherMain and the
 * manage role to ActivityWeatherManage.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.app.Activity;
import android.content.Context;

import com.fenvaro.weather.base.ui.activity.ActivityIntentStationBase;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;

public class ActivityIntentStation extends ActivityIntentStationBase {

    public static void actionStart(Context context) {
        // Starts the activity through the shared SettingsCallbacks.launchActivity helper.
        SettingsCallbacks.launchActivity(context, ActivityIntentStation.class);
    }

    @Override
    public Class<? extends Activity> getLauncherClass() {
        return ActivityWeatherLaunch.class;
    }

    @Override
    public Class<? extends Activity> getMainClass() {
        return ActivityWeatherMain.class;
    }

    @Override
    public Class<? extends Activity> getManageClass() {
        return ActivityWeatherManage.class;
    }
}
