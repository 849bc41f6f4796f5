/*
 * Hourly weather screen that fills the hooks of ActivityWeatherHourlyBase, much like the daily
 * screen: an "hourlyId" extra set by the two-argument actionStart, the same background colour, and
 * insets and a faded divider applied in changeUi.
 */
package com.fenvaro.weather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import launcher.ActivityLauncher;

import com.fenvaro.weather.base.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

import insets.WindowInsetsHelper;

import weather.radar.R;

public class ActivityWeatherHourly extends ActivityWeatherHourlyBase<ActivityWeatherHourlyBaseBinding> {
    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherHourly.class);
    }

    /**
     * Differs from the no-argument overload only by adding the "hourlyId" extra to the intent.
     */
    public static void actionStart(Context context, String hourlyId) {
        Intent intent = new Intent(context, ActivityWeatherHourly.class);
        intent.putExtra("hourlyId", hourlyId);
        context.startActivity(intent);
    }

    @Override
    public final void initExtraStyle() {
    }

    @Override
    public final int getBackgroundColor() {
        return getResources().getColor(R.color.background_color_holder);
    }

    @Override
    public final void changeUi() {
        // Insets go on the root view, and the divider is then made visible at 40% opacity.
        WindowInsetsHelper.INSTANCE.applyInsets(this, binding.activityRoot);
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.dividerView.setAlpha(0.4f);
    }

    @Override
    public final void initExtraViews() {

    }

    @Override
    public final boolean checkScreenState() {
        // Always reports false here, whereas the daily screen asks ScreenStateChecker.
        return false;
    }

    @Override
    public final void initExtraData() {
    }

    @Override
    public final void initExtraListeners() {
    }
}
