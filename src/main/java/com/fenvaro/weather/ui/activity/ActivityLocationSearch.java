/*
 * City search screen that restyles the base UI. It applies the shared background and gives the
 * search view a rounded background and a fixed height.
 */
package com.fenvaro.weather.ui.activity;

import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;

import display.DensityUtils;
import weather.main.support.BackgroundHelper;

import weather.radar.R;

public class ActivityLocationSearch extends ActivityCitiesSearchBase<ActivityCitiesSearchBaseBinding> {

    @Override
    public void changeUi() {
        BackgroundHelper.applyBackground(this, viewBinding.activityRoot);
        viewBinding.searchView.setBackgroundResource(R.drawable.background_rect_round_item);
        // Converts 40dp to pixels and truncates it, so at a density of 2.0 the height becomes
        // 80px. This replaces the height from the layout.
        viewBinding.searchView.getLayoutParams().height = (int) DensityUtils.dpToPx(40.0F);
    }
}
