/*
 * Gives typed access to every view in the layout_main_holder_header layout, which is a
 * ConstraintLayout root with many child views. Either inflate method inflates that layout and
 * passes the root to bind. bind looks up each required child by its ID, casts it to its expected
 * type, and hands the results to the private constructor. The finished object stores them as final
 * fields. If any one child is missing, bind produces no binding; it throws a NullPointerException
 * that names the first missing ID. The included alert block is not exposed as a raw view but
 * wrapped in its own LayoutHeaderAlertBaseBinding.
 */
package com.fenvaro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.base.databinding.LayoutHeaderAlertBaseBinding;
import com.fenvaro.weather.view.widget.MarqueeText;

import weather.radar.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is tied to one inflated view tree and cannot be pointed at another, because every
 * reference is final. To get a second header, call inflate or bind again, which builds a new
 * object.
 */
public final class LayoutMainHolderHeaderBinding implements ViewBinding {
    /**
     * The same root view that was passed to bind, cast to ConstraintLayout. getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final LottieAnimationView ivDailyNext;

    public final LottieAnimationView ivDailyNextNext;

    public final FrameLayout layoutBanner;

    /**
     * Refers to the same object as rootView. bind fills it by casting the root itself rather than
     * looking up an ID.
     */
    public final ConstraintLayout layoutHeader;

    /**
     * Holds a nested binding rather than a view. Reach the alert's own child views through this
     * object's fields.
     */
    public final LayoutHeaderAlertBaseBinding mainHeaderAlert;

    public final AppCompatImageView mainHeaderAqiIv;

    public final CardView mainHeaderAqiLayout;

    public final AppCompatTextView mainHeaderAqiTv;

    public final AppCompatTextView mainHeaderDesc;

    public final MarqueeText mainHeaderForecast;

    public final AppCompatTextView mainHeaderMaxTamp;

    public final AppCompatTextView mainHeaderMinTamp;

    public final AppCompatTextView mainHeaderTemp;

    public final MarqueeText mainHeaderWind;

    public final AppCompatTextView tvDailyNextDivider;

    public final AppCompatTextView tvDailyNextHighTemp;

    public final AppCompatTextView tvDailyNextLowTemp;

    public final AppCompatTextView tvDailyNextNextDate;

    public final AppCompatTextView tvDailyNextNextDivider;

    public final AppCompatTextView tvDailyNextNextHighTemp;

    public final AppCompatTextView tvDailyNextNextLowTemp;

    public final MarqueeText tvDailyNextNextWeek;

    public final MarqueeText tvDailyNextWeek;

    public final AppCompatTextView tvNextNextProRain;

    public final AppCompatTextView tvNextProRain;

    public final View viewDailyDivider;

    public final View viewDailyDividerHor;

    public final ConstraintLayout viewDailyNext;

    public final ConstraintLayout viewDailyNextNext;

    /**
     * The constructor is private, so bind is the only way to build an instance. Every argument it
     * receives has already passed a null check, so no field of a bound instance is null.
     */
    private LayoutMainHolderHeaderBinding(ConstraintLayout rootView,
            LottieAnimationView ivDailyNext, LottieAnimationView ivDailyNextNext,
            FrameLayout layoutBanner, ConstraintLayout layoutHeader,
            LayoutHeaderAlertBaseBinding mainHeaderAlert, AppCompatImageView mainHeaderAqiIv,
            CardView mainHeaderAqiLayout, AppCompatTextView mainHeaderAqiTv,
            AppCompatTextView mainHeaderDesc, MarqueeText mainHeaderForecast,
            AppCompatTextView mainHeaderMaxTamp, AppCompatTextView mainHeaderMinTamp,
            AppCompatTextView mainHeaderTemp, MarqueeText mainHeaderWind,
            AppCompatTextView tvDailyNextDivider, AppCompatTextView tvDailyNextHighTemp,
            AppCompatTextView tvDailyNextLowTemp, AppCompatTextView tvDailyNextNextDate,
            AppCompatTextView tvDailyNextNextDivider, AppCompatTextView tvDailyNextNextHighTemp,
            AppCompatTextView tvDailyNextNextLowTemp, MarqueeText tvDailyNextNextWeek,
            MarqueeText tvDailyNextWeek, AppCompatTextView tvNextNextProRain,
            AppCompatTextView tvNextProRain, View viewDailyDivider, View viewDailyDividerHor,
            ConstraintLayout viewDailyNext, ConstraintLayout viewDailyNextNext) {
        this.rootView = rootView;
        this.ivDailyNext = ivDailyNext;
        this.ivDailyNextNext = ivDailyNextNext;
        this.layoutBanner = layoutBanner;
        this.layoutHeader = layoutHeader;
        this.mainHeaderAlert = mainHeaderAlert;
        this.mainHeaderAqiIv = mainHeaderAqiIv;
        this.mainHeaderAqiLayout = mainHeaderAqiLayout;
        this.mainHeaderAqiTv = mainHeaderAqiTv;
        this.mainHeaderDesc = mainHeaderDesc;
        this.mainHeaderForecast = mainHeaderForecast;
        this.mainHeaderMaxTamp = mainHeaderMaxTamp;
        this.mainHeaderMinTamp = mainHeaderMinTamp;
        this.mainHeaderTemp = mainHeaderTemp;
        this.mainHeaderWind = mainHeaderWind;
        this.tvDailyNextDivider = tvDailyNextDivider;
        this.tvDailyNextHighTemp = tvDailyNextHighTemp;
        this.tvDailyNextLowTemp = tvDailyNextLowTemp;
        this.tvDailyNextNextDate = tvDailyNextNextDate;
        this.tvDailyNextNextDivider = tvDailyNextNextDivider;
        this.tvDailyNextNextHighTemp = tvDailyNextNextHighTemp;
        this.tvDailyNextNextLowTemp = tvDailyNextNextLowTemp;
        this.tvDailyNextNextWeek = tvDailyNextNextWeek;
        this.tvDailyNextWeek = tvDailyNextWeek;
        this.tvNextNextProRain = tvNextNextProRain;
        this.tvNextProRain = tvNextProRain;
        this.viewDailyDivider = viewDailyDivider;
        this.viewDailyDividerHor = viewDailyDividerHor;
        this.viewDailyNext = viewDailyNext;
        this.viewDailyNextNext = viewDailyNextNext;
    }

    /**
     * Satisfies ViewBinding by returning the inflated root. This is the view to add to a parent or
     * hand to a holder.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout parameters from XML therefore
     * aren't resolved against any container; the caller must supply or accept defaults when adding
     * the view.
     */
    public static LayoutMainHolderHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call throws a NullPointerException.
     */
    public static LayoutMainHolderHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always passed as false, even when attaching, so the call returns the
        // inflated layout root rather than parent. parent still supplies the layout parameters,
        // and attaching is done by hand on the next lines, which keeps bind's input the header
        // root in both cases.
        View root = inflater.inflate(R.layout.layout_main_holder_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after any attachment, so a missing view is reported even though the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries the expected IDs, for example a root already
     * inflated by other code. The 28 lookups run in a fixed order. If a view exists but has a
     * different type, its cast throws a ClassCastException instead of the missing-ID error.
     */
    public static LayoutMainHolderHeaderBinding bind(View rootView) {
        // Records the ID currently being searched for, so the error path after the labeled block
        // knows which lookup failed.
        int id;
        // Each null check breaks out of this labeled block. Falling past the block means some view
        // was absent, and completing it means all were found and the method has returned.
        missingId: {
            id = R.id.iv_daily_next;
            // findChildViewById searches the views under rootView for the ID and returns null when
            // none matches. That null is what triggers the break.
            LottieAnimationView ivDailyNext = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivDailyNext == null) {
                break missingId;
            }

            id = R.id.iv_daily_next_next;
            LottieAnimationView ivDailyNextNext = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivDailyNextNext == null) {
                break missingId;
            }

            id = R.id.layout_banner;
            FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            // No ID lookup is done here; the root itself serves as layoutHeader. If rootView is
            // not a ConstraintLayout, the ClassCastException happens at this point, after the
            // first three lookups have already succeeded.
            ConstraintLayout layoutHeader = (ConstraintLayout) rootView;

            id = R.id.main_header_alert;
            // Looked up as a plain View because it is the root of another layout. It is then
            // passed to that layout's own binding class.
            View mainHeaderAlert = ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderAlert == null) {
                break missingId;
            }
            // Binding the nested alert happens in the middle of the sequence. Any failure inside
            // that bind surfaces from here before the remaining views are checked.
            LayoutHeaderAlertBaseBinding binding_mainHeaderAlert = LayoutHeaderAlertBaseBinding.bind(mainHeaderAlert);

            id = R.id.main_header_aqi_iv;
            AppCompatImageView mainHeaderAqiIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderAqiIv == null) {
                break missingId;
            }

            id = R.id.main_header_aqi_layout;
            CardView mainHeaderAqiLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderAqiLayout == null) {
                break missingId;
            }

            id = R.id.main_header_aqi_tv;
            AppCompatTextView mainHeaderAqiTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderAqiTv == null) {
                break missingId;
            }

            id = R.id.main_header_desc;
            AppCompatTextView mainHeaderDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderDesc == null) {
                break missingId;
            }

            id = R.id.main_header_forecast;
            MarqueeText mainHeaderForecast = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderForecast == null) {
                break missingId;
            }

            id = R.id.main_header_max_tamp;
            AppCompatTextView mainHeaderMaxTamp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderMaxTamp == null) {
                break missingId;
            }

            id = R.id.main_header_min_tamp;
            AppCompatTextView mainHeaderMinTamp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderMinTamp == null) {
                break missingId;
            }

            id = R.id.main_header_temp;
            AppCompatTextView mainHeaderTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderTemp == null) {
                break missingId;
            }

            id = R.id.main_header_wind;
            MarqueeText mainHeaderWind = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderWind == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_divider;
            AppCompatTextView tvDailyNextDivider = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextDivider == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_high_temp;
            AppCompatTextView tvDailyNextHighTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextHighTemp == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_low_temp;
            AppCompatTextView tvDailyNextLowTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextLowTemp == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_date;
            AppCompatTextView tvDailyNextNextDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextDate == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_divider;
            AppCompatTextView tvDailyNextNextDivider = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextDivider == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_high_temp;
            AppCompatTextView tvDailyNextNextHighTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextHighTemp == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_low_temp;
            AppCompatTextView tvDailyNextNextLowTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextLowTemp == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_week;
            MarqueeText tvDailyNextNextWeek = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextWeek == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_week;
            MarqueeText tvDailyNextWeek = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextWeek == null) {
                break missingId;
            }

            id = R.id.tv_next_next_pro_rain;
            AppCompatTextView tvNextNextProRain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextNextProRain == null) {
                break missingId;
            }

            id = R.id.tv_next_pro_rain;
            AppCompatTextView tvNextProRain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextProRain == null) {
                break missingId;
            }

            id = R.id.view_daily_divider;
            // The dividers are kept as plain Views, so no cast can fail for them; only their
            // presence is checked.
            View viewDailyDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDailyDivider == null) {
                break missingId;
            }

            id = R.id.view_daily_divider_hor;
            View viewDailyDividerHor = ViewBindings.findChildViewById(rootView, id);
            if (viewDailyDividerHor == null) {
                break missingId;
            }

            // The two day containers are the last lookups. A layout that lacks only
            // view_daily_next_next still fails, with that ID in the message.
            id = R.id.view_daily_next;
            ConstraintLayout viewDailyNext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewDailyNext == null) {
                break missingId;
            }

            id = R.id.view_daily_next_next;
            ConstraintLayout viewDailyNextNext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewDailyNextNext == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. rootView is cast again for the
            // constructor and is the same object already held as layoutHeader.
            return new LayoutMainHolderHeaderBinding((ConstraintLayout) rootView, ivDailyNext,
                    ivDailyNextNext, layoutBanner, layoutHeader, binding_mainHeaderAlert,
                    mainHeaderAqiIv, mainHeaderAqiLayout, mainHeaderAqiTv, mainHeaderDesc,
                    mainHeaderForecast, mainHeaderMaxTamp, mainHeaderMinTamp, mainHeaderTemp,
                    mainHeaderWind, tvDailyNextDivider, tvDailyNextHighTemp, tvDailyNextLowTemp,
                    tvDailyNextNextDate, tvDailyNextNextDivider, tvDailyNextNextHighTemp,
                    tvDailyNextNextLowTemp, tvDailyNextNextWeek, tvDailyNextWeek, tvNextNextProRain,
                    tvNextProRain, viewDailyDivider, viewDailyDividerHor, viewDailyNext, viewDailyNextNext);
        }
        // Converts the numeric ID left in id into its full resource name. For example, if
        // main_header_temp were absent, id would still hold R.id.main_header_temp when the break
        // occurred, so the message ends with the package-qualified name ending in
        // id/main_header_temp.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a partly filled
        // binding. The exception propagates out of bind and out of both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
