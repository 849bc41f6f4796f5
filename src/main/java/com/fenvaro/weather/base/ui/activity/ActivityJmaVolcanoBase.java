/*
 * Base for the volcano and earthquake screen. initViews first lets the subclass adjust the UI,
 * then titles the page, attaches the shared volcano animator to its layout and observes weather
 * data. onDestroy detaches that layout again, and initData wires the back button.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.ClickDispatcher2;
import app.dispatch.WeatherDataObserver;
import app.livedata2.WeatherLiveHolder;
import radar.AlertAnimator;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import weather.radar.R;

public abstract class ActivityJmaVolcanoBase<T extends ActivityJmaVolcanoBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_ARG = 0;

    @Override
    public final void initViews() {
        changeUi();
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_jma_volcano_earthquake));
        if (rtl) {
            viewBinding.titleView.btnBack.setRotation(180);
        }
        AlertAnimator.VOLCANO.attach(viewBinding.volcanoLayout);
        WeatherLiveHolder.weatherData.observe(this, new WeatherDataObserver(this, 0));
    }

    public abstract void changeUi();

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickDispatcher2(0, this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the layout that initViews attached, once the screen is destroyed.
        AlertAnimator.VOLCANO.detach(viewBinding.volcanoLayout);
    }
}
