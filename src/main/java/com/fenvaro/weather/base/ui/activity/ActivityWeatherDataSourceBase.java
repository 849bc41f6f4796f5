/*
 * Weather data-source picker. The current source code is read from the weather manager when the
 * activity object is created. initViews maps that code to a radio-button index, labels the radio
 * group from a string array, and hides buttons that have no entry. initData wires the back button
 * and the OK button.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.UiClickDispatcher;
import app.dispatch.ClickDispatcher4;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import com.fenvaro.weather.base.databinding.ActivityWeatherDataSourceBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import weather.radar.R;

public abstract class ActivityWeatherDataSourceBase<T extends ActivityWeatherDataSourceBinding>
        extends BaseActivity<T> {

    public static final int DEFAULT_STYLE = 0;

    /**
     * Read in the field initializer, so it holds the value from when the activity object was
     * built, before initViews.
     */
    public int dataSource = WeatherDataManager2.getDataSource();
    public int checkedIndex;

    @Override
    public final void initViews() {
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_weather_datasource));

        // Maps source codes to positions: 2→0, 3→1, 4→2, 1→3. Any other code leaves checkedIndex
        // at its default 0, so the first button is checked.
        if (dataSource == 2) {
            checkedIndex = 0;
        } else if (dataSource == 3) {
            checkedIndex = 1;
        } else if (dataSource == 4) {
            checkedIndex = 2;
        } else if (dataSource == 1) {
            checkedIndex = 3;
        }
        String[] entries = getResources().getStringArray(R.array.datasource_entries);
        // Buttons beyond the entry count are hidden. With 5 buttons and 4 entries, the fifth
        // becomes GONE.
        for (int i = 0; i < viewBinding.settingRadioGroup.getChildCount(); i++) {
            if (i < entries.length) {
                // Only children at an index that has an entry are cast, so they must be
                // RadioButtons.
                RadioButton radioButton = (RadioButton) viewBinding.settingRadioGroup.getChildAt(i);
                radioButton.setText(entries[i]);
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setTextColor(Color.WHITE);
                if (i == checkedIndex) {
                    // Only the matching button is checked; the others keep their current state.
                    radioButton.setChecked(true);
                }
            } else {
                viewBinding.settingRadioGroup.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new UiClickDispatcher(4, this));
        viewBinding.settingOkayButton.setOnClickListener(new ClickDispatcher4(3, this));
    }

}
