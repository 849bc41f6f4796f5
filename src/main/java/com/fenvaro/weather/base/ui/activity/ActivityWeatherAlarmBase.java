/*
 * Base screen for weather alerts. initViews sets the title, lets the subclass restyle through
 * changeUiStyle, and then observes the shared weather LiveData. initData only wires the back
 * button.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.ActivityRadarObserver;
import app.dispatch.UiClickDispatcher;

import com.fenvaro.weather.base.databinding.ActivityWeatherAlarmBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import app.livedata2.WeatherLiveHolder;

import weather.radar.R;

public abstract class ActivityWeatherAlarmBase<T extends ActivityWeatherAlarmBaseBinding>
        extends BaseActivity<T> {

    public static final int DEFAULT_STYLE = 0;


    @Override
    public final void initViews() {
        viewBinding.titleView.tvTitle.setText(getString(R.string.alert));
        changeUiStyle();
        WeatherLiveHolder.weatherData.observe(this, new ActivityRadarObserver(this, 1));

    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new UiClickDispatcher(3, this));
    }

    /**
     * Called after the title text is set but before the weather observer is registered.
     */
    public abstract void changeUiStyle();

}
