/*
 * Health screen built on ActivityWeatherHealthBase. Its changeUi adds horizontal padding to the
 * list, enlarges and bolds the name text, enlarges the description text and paints the shared
 * background. A static launcher goes through SettingsCallbacks.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherHealthBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;

import display.DensityUtils;
import weather.main.support.BackgroundHelper;

public class ActivityWeatherHealth
        extends ActivityWeatherHealthBase<ActivityWeatherHealthBaseBinding> {
    public ActivityWeatherHealth() {
    }

    @Override
    public final void changeUi() {
        // DensityUtils.dpToPx converts 10 to a float, which is truncated to int. The result is
        // used only as left and right padding, with top and bottom set to 0.
        int padding = (int) DensityUtils.dpToPx(10.0F);
        this.viewBinding.recyclerHealth.setPadding(padding , 0 , padding , 0);
        this.viewBinding.tvLifeName.setTextSize(25.0F);
        // Paint flag 32 is Paint.FAKE_BOLD_TEXT_FLAG. Note that setPaintFlags replaces the whole
        // flag set instead of adding to it.
        this.viewBinding.tvLifeName.setPaintFlags(32);
        this.viewBinding.tvLifeText.setTextSize(20.0F);
        BackgroundHelper.applyBackground(this , this.viewBinding.activityRoot);
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context , ActivityWeatherHealth.class);
    }
}
