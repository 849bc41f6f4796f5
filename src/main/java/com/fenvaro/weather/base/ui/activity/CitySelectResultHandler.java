/*
 * Receives the final pick from the JP city picker, logs it, and passes the selected item's city to
 * the activity's addCity, which runs the usual network, limit and duplicate checks.
 */
package com.fenvaro.weather.base.ui.activity;

import android.util.Log;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import app.cities.CityItem;

public final class CitySelectResultHandler extends JpCityListSelectView.CityListBase {
    public final ActivityCitiesSearchBase activity;

    public CitySelectResultHandler(ActivityCitiesSearchBase context) {
        activity = context;
    }

    @Override
    public final void onItemSelectResultFinish(String msg, CityItem set) {
        Log.d("ActivityCitiesSearchBas", "onItemSelectResultFinish: " + msg+ "   " + set.toString());
        activity.addCity(set.city);
    }
}
