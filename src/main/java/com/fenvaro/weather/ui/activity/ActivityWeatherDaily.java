/*
 * Daily weather screen that fills the hooks it overrides from ActivityWeatherDailyBase: the daily
 * id read from the launching intent, a background colour, a screen-state check handed to
 * ScreenStateChecker, and the layout changes made in changeUi.
 */
package com.fenvaro.weather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import launcher.ActivityLauncher;

import com.fenvaro.weather.base.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;

import display.DisplayFlags;

import screen.ScreenStateChecker;

import insets.WindowInsetsHelper;

import weather.radar.R;

public class ActivityWeatherDaily extends ActivityWeatherDailyBase<ActivityWeatherDailyBaseBinding> {
    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherDaily.class);
    }

    /**
     * Differs from the no-argument overload only by carrying the "dailyId" extra that getDailyId
     * reads back.
     */
    public static void actionStart(Context context, String dailyId) {
        Intent intent = new Intent(context, ActivityWeatherDaily.class);
        intent.putExtra("dailyId", dailyId);
        context.startActivity(intent);
    }

    @Override
    public final String getDailyId() {
        // The key must match the one written in actionStart(Context, String); getStringExtra
        // yields null when the extra is absent.
        return getIntent().getStringExtra("dailyId");
    }

    @Override
    public final int getBackgroundColor() {
        return getResources().getColor(R.color.background_color_holder);
    }

    @Override
    public final void initExtraViews() {

    }

    @Override
    public final boolean checkScreenState() {
        return ScreenStateChecker.check(this);
    }

    @Override
    public final void initExtraData() {
    }

    @Override
    public final void initExtraListeners() {
    }

    @Override
    public final void changeUi() {
        // The flag is a static field, so it stays set for the whole process after this screen
        // closes, not just for this activity.
        DisplayFlags.enabled = true;
        uiStyle = 3;
        // Insets are applied to the root first, and the divider is then shown at 40% opacity.
        WindowInsetsHelper.INSTANCE.applyInsets(this, binding.activityRoot);
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.dividerView.setAlpha(0.4f);
    }
}
