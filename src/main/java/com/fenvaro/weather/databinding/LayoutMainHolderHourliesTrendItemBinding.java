/*
 * Binds one inflated layout to typed references for three child views, plus the root under a
 * second name. inflate creates the root detached, adds it to the parent only on request, and hands
 * it to bind. bind finds curve_view, icon_view and time_tv by ID in that order before calling the
 * private constructor, and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.widgets.CustomLottieImageView;
import com.fenvaro.weather.widgets.curve.SingleTempCurveView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderHourliesTrendItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SingleTempCurveView curveView;

    @NonNull
    public final CustomLottieImageView iconView;

    /**
     * Same object as rootView, stored under a second name. It is not a separate child, so setting
     * properties through either reference affects the one root view.
     */
    @NonNull
    public final LinearLayout itemRoot;

    @NonNull
    public final MarqueeText timeTv;

    private LayoutMainHolderHourliesTrendItemBinding(@NonNull LinearLayout rootView,
            @NonNull SingleTempCurveView curveView, @NonNull CustomLottieImageView iconView,
            @NonNull LinearLayout itemRoot, @NonNull MarqueeText timeTv) {
        this.rootView = rootView;
        this.curveView = curveView;
        this.iconView = iconView;
        this.itemRoot = itemRoot;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainHolderHourliesTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderHourliesTrendItemBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns this layout's root, which bind needs. The
        // parent is used only for LayoutParams, and attachToParent true requires a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.layout_main_holder_hourlies_trend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainHolderHourliesTrendItemBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its ID in "id" for the error message.
        int id;
        // If both curve_view and time_tv are absent, the message names curve_view, the first one
        // tried.
        missingId: {
            id = R.id.curve_view;
            SingleTempCurveView curveView = (SingleTempCurveView) ViewBindings.findChildViewById(rootView, id);
            if (curveView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            CustomLottieImageView iconView = (CustomLottieImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up. A root that is not a LinearLayout
            // throws ClassCastException here, after the curve_view and icon_view checks but before
            // time_tv is checked.
            LinearLayout itemRoot = (LinearLayout) rootView;

            id = R.id.time_tv;
            MarqueeText timeTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            return new LayoutMainHolderHourliesTrendItemBinding((LinearLayout) rootView, curveView,
                    iconView, itemRoot, timeTv);
        }
        // Turns the int ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
