/*
 * City-management screen built on ActivityWeatherManageBase. The base asks this subclass for its
 * city list, which is a copy from WeatherDataManager2, and for its adapter, created in loadCities.
 * changeUi restyles and resizes the search view and paints the shared background. Two static
 * launchers start it as a new task, and one also sets the "DropDown" extra to true.
 */
package com.fenvaro.weather.ui.activity;

import app.main.impl.LocationManageAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;

import display.DensityUtils;
import weather.main.support.BackgroundHelper;
import weather.radar.R;

public class ActivityWeatherManage extends ActivityWeatherManageBase<ActivityWeatherManageBaseBinding> {
    public static final String DROP_DOWN = "DropDown";

    public ActivityWeatherManage() {
    }

    @Override
    public final void preCreate() {
    }

    @Override
    public final void changeUi() {
        ((ActivityWeatherManageBaseBinding) this.viewBinding).searchView.setBackgroundResource(R.drawable.background_rect_round_item);
        // The cast requires the search view's parent to be a ConstraintLayout, or it throws a
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ActivityWeatherManageBaseBinding) this.viewBinding).searchView.getLayoutParams();
        // The height and both side margins are each converted from dp and truncated to int. The
        // top and bottom margins keep their layout values.
        layoutParams.height = (int) DensityUtils.dpToPx(50.0F);
        layoutParams.leftMargin = (int) DensityUtils.dpToPx(16.0F);
        layoutParams.rightMargin = (int) DensityUtils.dpToPx(16.0F);
        ((ActivityWeatherManageBaseBinding) this.viewBinding).searchView.setLayoutParams(layoutParams);
        BackgroundHelper.applyBackground(this, ((ActivityWeatherManageBaseBinding) this.viewBinding).activityRoot);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityWeatherManage.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the start come from a
        // non-activity Context. setFlags replaces any flags already on the Intent.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    @Override
    public final ArrayList getCityList() {
        // Returns whatever getCityListCopy gives, so the base works on a list separate from the
        // manager's own.
        return WeatherDataManager2.getCityListCopy();
    }

    @Override
    public final void loadCities() {
        // The adapter is stored in the base class field, and the base is the one that uses it.
        this.adapter = new LocationManageAdapter(this);
    }

    public static void actionDropDownStart(Context context) {
        Intent intent = new Intent(context, ActivityWeatherManage.class);
        intent.setFlags(268435456);
        // The key is written as a literal. It matches the DROP_DOWN constant, so readers can use
        // either.
        intent.putExtra("DropDown", true);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
