/*
 * Binds a layout made of a single AppCompatTextView. bind checks only for null and casts the root,
 * so no child lookup can fail. Any view other than an AppCompatTextView fails with
 * ClassCastException instead of a missing-view error. inflate builds the view and attaches it only
 * on request.
 */
package com.fenvaro.weather.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * The layout consists of a single text view, so rootView and tvSoldeNorTips refer to the same
 * view.
 */
public final class SmartHomeRemindAlertVerticalItemTipsBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvSoldeNorTips;

    /**
     * Callers pass the same view twice, once as the root and once as the tip text.
     */
    private SmartHomeRemindAlertVerticalItemTipsBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvSoldeNorTips) {
        this.rootView = rootView;
        this.tvSoldeNorTips = tvSoldeNorTips;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartHomeRemindAlertVerticalItemTipsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the text view is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartHomeRemindAlertVerticalItemTipsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; with attachToParent true, parent must be non-null for
        // addView below.
        View root = inflater
                .inflate(R.layout.smart_home_remind_alert_vertical_item_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartHomeRemindAlertVerticalItemTipsBinding bind(@NonNull View rootView) {
        // Rejects null with a message that names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so the cast takes the place of an id lookup.
        AppCompatTextView tvSoldeNorTips = (AppCompatTextView) rootView;

        return new SmartHomeRemindAlertVerticalItemTipsBinding((AppCompatTextView) rootView,
                tvSoldeNorTips);
    }
}
