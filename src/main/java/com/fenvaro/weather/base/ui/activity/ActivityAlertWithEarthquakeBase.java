/*
 * Sets up the shared alert detail screen: it titles the page, lets the subclass style it, and ties
 * the alert layout to the shared AlertAnimator.ALERT for the life of the screen. The layout is
 * attached in initViews and detached in onDestroy, so the two calls must stay paired.
 */
package com.fenvaro.weather.base.ui.activity;

import com.fenvaro.weather.base.databinding.ActivityAlertWithEarthquakeBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import radar.AlertAnimator;
import app.livedata2.WeatherLiveHolder;

import weather.radar.R;

/**
 * 气象预警详情界面
 */
public abstract class ActivityAlertWithEarthquakeBase<T extends ActivityAlertWithEarthquakeBaseBinding> extends BaseActivity<T> {

    public static final int ZERO = 0;

    @Override
    public final void initViews() {
        viewBinding.titleView.tvTitle.setText(getString(R.string.alert));
        // Styling is left to the subclass and runs before the animator is attached.
        changeUiStyle();
        AlertAnimator.ALERT.attach(viewBinding.alertLayout);
        WeatherLiveHolder.weatherData.observe(this, weatherBean -> {
        });
        // rtl is inherited from BaseActivity; turning the back arrow 180 degrees makes it point
        // the other way in right-to-left layouts.
        if (rtl) {
            viewBinding.titleView.btnBack.setRotation(180.0F);
        }
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the attach made in initViews so AlertAnimator.ALERT stops driving this layout
        // once the screen is gone.
        AlertAnimator.ALERT.detach(viewBinding.alertLayout);
    }

    public abstract void changeUiStyle();
}
