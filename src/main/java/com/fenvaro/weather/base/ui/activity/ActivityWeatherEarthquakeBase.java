/*
 * Sets up the earthquake screen's title bar and sends back taps to a SwitchClickListener (kind 3);
 * initViews and initData are final, which leaves changeUi as the only subclass hook.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.ActivityWeatherObserver;
import app.dispatch.SwitchClickListener;
import app.livedata2.WeatherLiveHolder;

import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import weather.radar.R;

/**
 * Earthquake screen: each weather data change refreshes the earthquake map of the city shown in
 * earth_quake_fragment (ActivityWeatherObserver kind 2); subclasses style it through changeUi.
 */
public abstract class ActivityWeatherEarthquakeBase<T extends ActivityWeatherEarthQuakeBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_STYLE = 0;

    public abstract void changeUi();

    @Override
    public final void initViews() {
        // Runs before the title is set and the observer is registered, so subclass styling is in
        // place first.
        changeUi();
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_earthquake));
        if (rtl) {
            // Turns the back arrow to point the other way in right-to-left layouts.
            viewBinding.titleView.btnBack.setRotation(180);
        }
        WeatherLiveHolder.weatherData.observe(this, new ActivityWeatherObserver(this, 2));
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new SwitchClickListener(3, this));
    }
}
