/*
 * Constellation screen that can be started with a chosen sign type. It supplies the base class
 * with a pager adapter that has six localized tab titles.
 */
package com.fenvaro.weather.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

import app.main.impl.WeatherPagerAdapter;

import weather.radar.R;

public class ActivityConstellation extends ActivityConstellationBase<ActivityConstellationBaseBinding> {

    /**
     * The int is sent under the extra key currentConstellationType, so whatever reads it must use
     * that same key.
     */
    public static void actionStart(Context context, int currentConstellationType) {
        Intent intent = new Intent(context, ActivityConstellation.class);
        intent.putExtra("currentConstellationType", currentConstellationType);
        context.startActivity(intent);
    }

    @Override
    public final WeatherPagerAdapter createAdapter() {
        // Array positions set the tab order: index 0 is today, then tomorrow, this week, this
        // month, trend and finally the ranking list at index 5.
        String[] titleList = new String[6];
        titleList[0] = getString(R.string.today);
        titleList[1] = getString(R.string.Accu_Tomorrow);
        titleList[2] = getString(R.string.co_horoscope_this_week);
        titleList[3] = getString(R.string.co_horoscope_this_month);
        titleList[4] = getString(R.string.co_trend);
        titleList[5] = getString(R.string.co_horoscope_ranking_list);
        return new WeatherPagerAdapter(getSupportFragmentManager(), titleList);
    }
}
