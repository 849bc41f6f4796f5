/*
 * Base screen for clothing recommendations. initViews sets the title, applies subclass styling,
 * and observes the shared weather LiveData. initData wires the back button.
 */
package com.fenvaro.weather.base.ui.activity;

import app.base.ClickActionListener;

import app.dispatch.ClothRecommendObserver;

import com.fenvaro.weather.base.databinding.ActivityWeatherClothRecommendBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import app.livedata2.WeatherLiveHolder;

import weather.radar.R;

public abstract class ActivityWeatherClothRecommendBase<T extends ActivityWeatherClothRecommendBaseBinding>
        extends BaseActivity<T> {

    public static final int DEFAULT_STYLE = 0;

    @Override
    public final void initViews() {
        viewBinding.titleView.tvTitle.setText(getString(R.string.w_smart_cloth_recommend_title));
        // Styling runs before the observer is added, so weather data delivered right away is shown
        // in the subclass's style.
        changeUiStyle();
        WeatherLiveHolder.weatherData.observe(this, new ClothRecommendObserver(this));
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickActionListener(1,this));
    }

    public abstract void changeUiStyle();
}
