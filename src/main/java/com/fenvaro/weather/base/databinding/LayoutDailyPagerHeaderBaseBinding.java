/*
 * Binds the daily pager header: a LottieAnimationView, a SunMoonView, a nested switch_dn
 * sub-layout, two AppCompatTextViews and a MarqueeText, under a ConstraintLayout root. inflate
 * reads layout_daily_pager_header_base and passes the root to bind. bind checks the children in a
 * fixed order and throws, naming the first missing id. As soon as switch_dn is found, it is turned
 * into a LayoutDailyPagerHeaderSwitchDnBaseBinding, before the text views are checked. The root is
 * also exposed as viewDailyHeader.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.SunMoonView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDailyPagerHeaderBaseBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView ivDailyImage;
    public final SunMoonView sunMoonView;
    /**
     * Holds the binding built from the switch_dn child, not the View itself, so that sub-layout's
     * views are reached through this object.
     */
    public final LayoutDailyPagerHeaderSwitchDnBaseBinding switchDn;
    public final AppCompatTextView tvDailyDesc;
    public final MarqueeText tvDailyLongDesc;
    public final AppCompatTextView tvDailyTemp;
    /**
     * Refers to the same object as rootView and is never looked up by id.
     */
    public final ConstraintLayout viewDailyHeader;

    private LayoutDailyPagerHeaderBaseBinding(ConstraintLayout rootView, LottieAnimationView ivDailyImage, SunMoonView sunMoonView, LayoutDailyPagerHeaderSwitchDnBaseBinding switchDn, AppCompatTextView tvDailyDesc, MarqueeText tvDailyLongDesc, AppCompatTextView tvDailyTemp, ConstraintLayout viewDailyHeader) {
        this.rootView = rootView;
        this.ivDailyImage = ivDailyImage;
        this.sunMoonView = sunMoonView;
        this.switchDn = switchDn;
        this.tvDailyDesc = tvDailyDesc;
        this.tvDailyLongDesc = tvDailyLongDesc;
        this.tvDailyTemp = tvDailyTemp;
        this.viewDailyHeader = viewDailyHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDailyPagerHeaderBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind receives the header root. parent must be non-null when
     * attachToParent is true.
     */
    public static LayoutDailyPagerHeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_daily_pager_header_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order: iv_daily_image, sun_moon_view, switch_dn, tv_daily_desc, tv_daily_long_desc,
     * tv_daily_temp. Example: if tv_daily_desc is missing, id holds R.id.tv_daily_desc after
     * switch_dn has already been bound.
     */
    public static LayoutDailyPagerHeaderBaseBinding bind(View rootView) {
        int id = R.id.iv_daily_image;
        LottieAnimationView ivDailyImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (ivDailyImage != null) {
            id = R.id.sun_moon_view;
            SunMoonView sunMoonView = (SunMoonView) ViewBindings.findChildViewById(rootView, id);
            if (sunMoonView != null) {
                id = R.id.switch_dn;
                // Found as a plain View with no cast, since it is handed to the nested binding's
                // bind rather than stored.
                View switchDn = ViewBindings.findChildViewById(rootView, id);
                if (switchDn != null) {
                    // Any exception thrown by the nested bind is not caught here. It leaves this
                    // method before the remaining lookups run.
                    LayoutDailyPagerHeaderSwitchDnBaseBinding switchDnBinding = LayoutDailyPagerHeaderSwitchDnBaseBinding.bind(switchDn);
                    id = R.id.tv_daily_desc;
                    AppCompatTextView tvDailyDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDailyDesc != null) {
                        id = R.id.tv_daily_long_desc;
                        MarqueeText tvDailyLongDesc = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
                        if (tvDailyLongDesc != null) {
                            id = R.id.tv_daily_temp;
                            AppCompatTextView tvDailyTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDailyTemp != null) {
                                // No lookup is needed, because the root fills this field. A root
                                // that is not a ConstraintLayout throws ClassCastException here.
                                ConstraintLayout viewDailyHeader = (ConstraintLayout) rootView;
                                return new LayoutDailyPagerHeaderBaseBinding((ConstraintLayout) rootView, ivDailyImage, sunMoonView, switchDnBinding, tvDailyDesc, tvDailyLongDesc, tvDailyTemp, viewDailyHeader);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the five direct lookups here returns null. The message then
        // names the id held in id at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
