package com.fenvaro.weather.base.ui.activity;

import android.util.Log;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import cities.SettingsStore;

/**
 * Forwards a city picked in the Japanese picker to the same addCity checks used for search
 * results.
 */
public final class CitySelectResultHandler extends JpCityListSelectView.CityListBase {
    public final ActivityCitiesSearchBase activity;

    public CitySelectResultHandler(ActivityCitiesSearchBase context) {
        activity = context;
    }

    @Override
    public final void onItemSelectResultFinish(String msg, SettingsStore set) {
        Log.d("ActivityCitiesSearchBas", "onItemSelectResultFinish: " + msg+ "   " + set.toString());
        activity.addCity(set.cityInfo);
    }
}
