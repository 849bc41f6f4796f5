/*
 * Fills in AbstractLaunchActivity's hooks for the weather splash. Setup reads the subclass
 * durations and runs createPrev. The loading view is built from getLaunchStyle and follows
 * WeatherDataManager2's progress, and the next screen depends on whether cities are saved.
 * forceFinish cuts the splash short.
 */
package com.fenvaro.weather.base.ui.activity;

import android.app.Activity;
import android.content.res.ColorStateList;

import com.fenvaro.weather.base.databinding.LayoutLauncherAnimViewBinding;

import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity;

import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import weather.radar.R;

/**
 * The weather app's splash: the app's name and icon over a loading bar that names the city being
 * loaded. When it ends it goes to the main screen once cities are saved, else to the location
 * screen; the app picks those classes (and the guide in their place on a first start).
 */
public abstract class ActivityWeatherLaunchAnimBase extends AbstractLaunchActivity {

    /** The look of the splash: the tint of the loading bar and the name shown. */
    public static class LaunchStyle {
        public ColorStateList tint;
        public String appName;
    }

    public LayoutLauncherAnimViewBinding animBinding;

    /** Runs before the launch goes on, e.g. to reset saved positions. */
    public abstract void createPrev();

    public abstract boolean isEnableVipSale();

    /** Sets splashDuration and shortDuration. */
    public abstract void setLongDurations();

    public abstract Class<? extends Activity> getMainClass();

    public abstract Class<? extends Activity> getLocationClass();

    public abstract void openPrivacyPolicy();

    public abstract LaunchStyle getLaunchStyle();

    @Override
    public void onSetup() {
        // The parent setup runs first; the durations are then set before createPrev runs.
        super.onSetup();
        setLongDurations();
        createPrev();
    }

    @Override
    public Class<? extends Activity> getNextActivityClass() {
        // With no saved cities, as on a first start, the location class is chosen.
        return WeatherSettings.hasSavedCities() ? getMainClass() : getLocationClass();
    }

    /** The terms page's privacy link. */
    @Override
    public void onPrepareFlow() {
        openPrivacyPolicy();
    }

    @Override
    public void showLoadingBar() {
        // animBinding stays null until this runs; the progress observer below reads it.
        animBinding = LayoutLauncherAnimViewBinding.inflate(getLayoutInflater());
        setContentView(animBinding.getRoot());
        LaunchStyle style = getLaunchStyle();
        animBinding.tvAppName.setText(style.appName);
        animBinding.ivAppNameIcon.setImageResource(R.mipmap.ic_launcher);
        // Indeterminate, so no fraction is shown, and tinted from the style.
        animBinding.progressBar.setIndeterminate(true);
        animBinding.progressBar.setIndeterminateTintList(style.tint);
        // The city that the data layer is loading, as it goes.
        WeatherDataManager2.progress.observe(this, progress -> {
            // A null progress or a null second leaves the last city name on screen.
            if (progress != null && progress.second != null) {
                animBinding.tvLoadingCity.setText(progress.second);
            }
        });
    }

    /** Ends the splash now: no ad and no further countdown. */
    public void forceFinish() {
        // The timer can be null, so it is cancelled only when present.
        if (getCountDownTimer() != null) {
            getCountDownTimer().cancel();
        }
        setTimerEnabled(false);
        finish();
    }
}
