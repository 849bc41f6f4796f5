/*
 * Base for the location-permission screen. initViews defers entirely to the subclass's changeUi,
 * and initData wires the allow, search and skip buttons and observes the weather data manager's
 * status. actionStart opens the main weather screen and passes an action code in the ACTION_NEXT
 * extra.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.ActionClickListener;
import app.dispatch.ClickDispatcher4;
import app.dispatch.UiClickDispatcher;
import app.dispatch.WeatherActivityObserver;

import android.app.Activity;
import android.content.Intent;

import com.fenvaro.weather.base.databinding.ActivityLocationBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

public abstract class ActivityLocationBase<T extends ActivityLocationBaseBinding> extends BaseActivity<T> {
    /**
     * The extra key under which actionStart passes one of the three codes below.
     */
    public static final String ACTION_NEXT = "ACTION_NEXT";
    public static final int LOCATION_FAILED = 1;
    public static final int LOCATION_SUCCESS = 2;
    public static final int GO_TO_MANAGE = 3;


    /**
     * Does not finish this screen, and the transition animation is turned off for the switch.
     */
    public final void actionStart(int action) {
        Intent main = new Intent(this, ActivityWeatherMain.class);
        main.putExtra(ACTION_NEXT, action);
        startActivity(main);
        overridePendingTransition(0, 0);
    }

    @Override
    public final void initViews() {
        changeUi();
    }

    public abstract void changeUi();


    @Override
    public final void initData() {
        viewBinding.allowLocationBtn.setOnClickListener(new UiClickDispatcher(1, this));
        viewBinding.goSearchBtn.setOnClickListener(new ClickDispatcher4(1, this));
        viewBinding.skipBtn.setOnClickListener(new ActionClickListener(1, this));
        WeatherDataManager2.DataStatusHolder.status.observe(this, new WeatherActivityObserver(this, 0));
    }

    public abstract Class<? extends Activity> getNextActivityClass();
}
