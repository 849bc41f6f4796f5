/*
 * Launch screen built on ActivityWeatherLaunchAnimBase. This subclass fixes the enter and exit
 * animations, the two durations, the launch style and the privacy action. It decides between the
 * guide screen and the main or location screen from a stored flag. On create it also observes
 * WeatherDataManager2.updateState through a LocationPermissionObserver bound to this activity.
 */
package com.fenvaro.weather.ui.activity;

import app.dispatch.LocationPermissionObserver;
import app.util.SettingsCallbacks;
import app.util2.WeatherSettings;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherLaunchAnimBase;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import net.fenvaro.android.xmlparser.PrivacyActivity;

import weather.radar.R;

public class ActivityWeatherLaunch extends ActivityWeatherLaunchAnimBase {
    public ActivityWeatherLaunch() {
    }

    @Override
    public void overridePendingTransition(int enterAnim , int exitAnim) {
        // The passed animation ids are ignored. Every call, from the base class or from Android,
        // applies this fixed pair instead.
        super.overridePendingTransition(R.anim.anim_ac_launch_enter_no ,
                R.anim.anim_ac_launch_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the base class sets up the activity before the observer
        // is registered against its lifecycle.
        super.onCreate(savedInstanceState);
        WeatherDataManager2.updateState.observe(this , new LocationPermissionObserver(this));
    }

    @Override
    public void createPrev() {
        // The shared context, the key "last_location_position" and 0 are passed to z_2.D.
        z_2.D(WeatherSettings.appContext , "last_location_position" , 0);
        this.getWindow();
    }

    @Override
    public boolean isEnableVipSale() {
        return true;
    }

    @Override
    public final void setLongDurations() {
        // Both values are in milliseconds: 8000 is 8 seconds and 1500 is 1.5 seconds.
        this.splashDuration = 8000L;
        this.shortDuration = 1500L;
    }

    @Override
    public Class<? extends Activity> getMainClass() {
        // The "KEY_APP_LAUNCH_GUIDE_SHOW" lookup passes true as its default. While it yields true,
        // both this method and getLocationClass route to ActivityLocalGuide, so the guide always
        // comes first.
        if (z_2.w(WeatherSettings.appContext , "KEY_APP_LAUNCH_GUIDE_SHOW" , true)) {
            return ActivityLocalGuide.class;
        } else {
            return ActivityWeatherMain.class;
        }
    }

    @Override
    public Class<? extends Activity> getLocationClass() {
        // Same check and default as getMainClass. Only the non-guide target differs: the location
        // screen here, the main screen there.
        if (z_2.w(WeatherSettings.appContext , "KEY_APP_LAUNCH_GUIDE_SHOW" , true)) {
            return ActivityLocalGuide.class;
        } else {
            return ActivityWeatherLocation.class;
        }
    }

    @Override
    public final void openPrivacyPolicy() {
        PrivacyActivity.startActivity(this , "https://privacy.example/policy");
    }

    @Override
    public final LaunchStyle getLaunchStyle() {
        ActivityWeatherLaunchAnimBase.LaunchStyle style = new ActivityWeatherLaunchAnimBase.LaunchStyle();
        // ColorStateList.valueOf(-1) is a single-state list of opaque white (0xFFFFFFFF), used as
        // the tint for every state.
        style.tint = ColorStateList.valueOf(-1);
        style.appName = getString(R.string.co_app_name);
        return style;
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context , ActivityWeatherLaunch.class);
    }

}
