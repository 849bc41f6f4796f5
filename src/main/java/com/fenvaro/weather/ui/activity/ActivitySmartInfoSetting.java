/*
 * Smart-info settings screen. It sets its title, applies the background, observes the shared
 * weather data and then wires the back button in initData.
 */
package com.fenvaro.weather.ui.activity;

import app.dispatch.HourlyDataObserver;
import app.dispatch.UiClickDispatcher;

import com.fenvaro.weather.base.databinding.ActivitySmartInfoSettingBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import weather.main.support.BackgroundHelper;
import app.livedata2.WeatherLiveHolder;

import weather.radar.R;

public class ActivitySmartInfoSetting extends BaseActivity<ActivitySmartInfoSettingBinding> {

    public static final int DEFAULT_SETTING_TYPE = 0;

    @Override
    public final void initViews() {
        viewBinding.titleView.tvTitle.setText(getString(R.string.w_smart_common_setting_title));
        BackgroundHelper.applyBackground(this, viewBinding.getRoot());
        // Registers an HourlyDataObserver with code 1 on the shared weather data, owned by this
        // activity.
        WeatherLiveHolder.weatherData.e(this, new HourlyDataObserver(this, 1));
    }

    @Override
    public final void initData() {
        // The back-button listener is set in initData, not initViews, and is a UiClickDispatcher
        // with code 16.
        viewBinding.titleView.btnBack.setOnClickListener(new UiClickDispatcher(16, this));
    }
}
