/*
 * Holds the day-detail layout: a FrameLayout root with several LinearLayout and ConstraintLayout
 * containers, a CustomLottieImageView, a SunRiseLayout, text labels and two plain views. inflate
 * builds the tree and hands it to bind, which resolves sixteen children in one pass, each by id
 * and cast to its expected class. Callers then fill the views through the public fields and show
 * getRoot. A binding is never returned partly filled: the first absent child aborts creation with
 * a NullPointerException that carries that child's resource name.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.sun_moon.SunRiseLayout;
import com.fenvaro.weather.widgets.CustomLottieImageView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * 日期详情Fragment的布局绑定
 */
public final class FragmentDailyDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * FrameLayout.
     */
    private final FrameLayout rootView;

    public final LinearLayout divConditionList;

    public final LinearLayout divDailyHourInfo;

    public final ConstraintLayout divDailyWeatherInfoLayout;

    public final LinearLayout divTopInfo;

    public final CustomLottieImageView ivIcon;

    public final ConstraintLayout smParentView;

    public final SunRiseLayout sunMoonView;

    public final TextView tvMoonPhase;

    public final TextView tvSunMoonTitle;

    public final TextView tvTemp;

    public final TextView tvTitleDay;

    public final TextView tvTitleHour;

    public final TextView tvTitleNight;

    public final TextView tvWeatherDesc;

    public final View viewCursor;

    public final View viewLineSunMoon;

    /**
     * Only bind calls this, after checking every child, so all sixteen public fields are non-null
     * and, being final, stay bound to the same views.
     */
    private FragmentDailyDetailBinding(FrameLayout rootView,
            LinearLayout divConditionList, LinearLayout divDailyHourInfo,
            ConstraintLayout divDailyWeatherInfoLayout, LinearLayout divTopInfo,
            CustomLottieImageView ivIcon, ConstraintLayout smParentView,
            SunRiseLayout sunMoonView, TextView tvMoonPhase,
            TextView tvSunMoonTitle, TextView tvTemp,
            TextView tvTitleDay, TextView tvTitleHour,
            TextView tvTitleNight, TextView tvWeatherDesc,
            View viewCursor, View viewLineSunMoon) {
        this.rootView = rootView;
        this.divConditionList = divConditionList;
        this.divDailyHourInfo = divDailyHourInfo;
        this.divDailyWeatherInfoLayout = divDailyWeatherInfoLayout;
        this.divTopInfo = divTopInfo;
        this.ivIcon = ivIcon;
        this.smParentView = smParentView;
        this.sunMoonView = sunMoonView;
        this.tvMoonPhase = tvMoonPhase;
        this.tvSunMoonTitle = tvSunMoonTitle;
        this.tvTemp = tvTemp;
        this.tvTitleDay = tvTitleDay;
        this.tvTitleHour = tvTitleHour;
        this.tvTitleNight = tvTitleNight;
        this.tvWeatherDesc = tvWeatherDesc;
        this.viewCursor = viewCursor;
        this.viewLineSunMoon = viewLineSunMoon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDailyDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root keeps no container layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    public static FragmentDailyDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape layout params, and addView below runs only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_daily_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDailyDetailBinding bind(View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        missingId: {
            // Lookups follow the field order. If div_top_info is absent, for example, the first
            // three succeed, id is left at div_top_info, and the break skips every later lookup.
            id = R.id.div_condition_list;
            LinearLayout divConditionList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (divConditionList == null) {
                break missingId;
            }

            id = R.id.div_daily_hour_info;
            LinearLayout divDailyHourInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (divDailyHourInfo == null) {
                break missingId;
            }

            id = R.id.div_daily_weather_info_layout;
            ConstraintLayout divDailyWeatherInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (divDailyWeatherInfoLayout == null) {
                break missingId;
            }

            id = R.id.div_top_info;
            LinearLayout divTopInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (divTopInfo == null) {
                break missingId;
            }

            // Cast to CustomLottieImageView, so the view under iv_icon must be that class or a
            // subclass, or a ClassCastException is thrown rather than the missing-view error.
            id = R.id.iv_icon;
            CustomLottieImageView ivIcon = (CustomLottieImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.sm_parent_view;
            ConstraintLayout smParentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (smParentView == null) {
                break missingId;
            }

            // The view under sun_moon_view must likewise be a SunRiseLayout for the cast to
            // succeed.
            id = R.id.sun_moon_view;
            SunRiseLayout sunMoonView = (SunRiseLayout) ViewBindings.findChildViewById(rootView, id);
            if (sunMoonView == null) {
                break missingId;
            }

            id = R.id.tv_moon_phase;
            TextView tvMoonPhase = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoonPhase == null) {
                break missingId;
            }

            id = R.id.tv_sun_moon_title;
            TextView tvSunMoonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSunMoonTitle == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tv_title_day;
            TextView tvTitleDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDay == null) {
                break missingId;
            }

            id = R.id.tv_title_hour;
            TextView tvTitleHour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHour == null) {
                break missingId;
            }

            id = R.id.tv_title_night;
            TextView tvTitleNight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNight == null) {
                break missingId;
            }

            id = R.id.tv_weather_desc;
            TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDesc == null) {
                break missingId;
            }

            // view_cursor and view_line_sun_moon are taken as plain View, so no cast can fail for
            // them and only their presence is checked.
            id = R.id.view_cursor;
            View viewCursor = ViewBindings.findChildViewById(rootView, id);
            if (viewCursor == null) {
                break missingId;
            }

            id = R.id.view_line_sun_moon;
            View viewLineSunMoon = ViewBindings.findChildViewById(rootView, id);
            if (viewLineSunMoon == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level element is a FrameLayout.
            return new FragmentDailyDetailBinding((FrameLayout) rootView, divConditionList,
                    divDailyHourInfo, divDailyWeatherInfoLayout, divTopInfo, ivIcon, smParentView,
                    sunMoonView, tvMoonPhase, tvSunMoonTitle, tvTemp, tvTitleDay, tvTitleHour,
                    tvTitleNight, tvWeatherDesc, viewCursor, viewLineSunMoon);
        }
        // Reached only through a break, with id still set to the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
