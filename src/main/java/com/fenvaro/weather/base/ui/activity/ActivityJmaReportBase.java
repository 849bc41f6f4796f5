/*
 * Base for the JMA report screen. initViews first lets the subclass adjust the UI, then titles the
 * page, attaches the shared report animator to the report layout and observes weather data.
 * onDestroy detaches that layout again, and initData wires the back button.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.ActivityObserver;
import app.dispatch.ClickDispatcher;
import app.livedata2.WeatherLiveHolder;
import radar.AlertAnimator;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import weather.radar.R;

public abstract class ActivityJmaReportBase<T extends ActivityJmaReportBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_ARG = 0;

    @Override
    public final void initViews() {
        // The subclass hook runs first, so the title and animator set below are applied after its
        // changes.
        changeUi();
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_jma_report));
        if (rtl) {
            viewBinding.titleView.btnBack.setRotation(180);
        }
        AlertAnimator.JMA_REPORT.attach(viewBinding.reportLayout);
        WeatherLiveHolder.weatherData.observe(this, new ActivityObserver(this, 1));
    }

    public abstract void changeUi();

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickDispatcher(0, this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        AlertAnimator.JMA_REPORT.detach(viewBinding.reportLayout);
    }
}
