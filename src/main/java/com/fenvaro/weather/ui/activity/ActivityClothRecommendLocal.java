/*
 * Cloth-recommendation screen that only replaces the base class's UI styling with the shared
 * background helper.
 */
package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.base.databinding.ActivityWeatherClothRecommendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherClothRecommendBase;

import weather.main.support.BackgroundHelper;

public class ActivityClothRecommendLocal extends ActivityWeatherClothRecommendBase<ActivityWeatherClothRecommendBaseBinding> {

    /**
     * Applies the background to the binding's root view.
     */
    @Override
    public final void changeUiStyle() {
        BackgroundHelper.applyBackground(this, viewBinding.getRoot());
    }
}
