/*
 * Binds the daily pager divider layout: a LinearLayout root holding a single required
 * daily_divider view. inflate reads layout_daily_pager_content_divider and passes the root to
 * bind. bind throws, naming daily_divider, if that child is absent.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDailyPagerContentDividerBinding implements ViewBinding {
    /**
     * Kept as a plain View, and not cast in bind, so any view class given the daily_divider id is
     * accepted.
     */
    public final View dailyDivider;
    private final LinearLayout rootView;

    private LayoutDailyPagerContentDividerBinding(LinearLayout rootView, View dailyDivider) {
        this.rootView = rootView;
        this.dailyDivider = dailyDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDailyPagerContentDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives the inflated root its layout params. It is added to only when attachToParent is
     * true, which requires a non-null parent.
     */
    public static LayoutDailyPagerContentDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_daily_pager_content_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one child is required, so a failed lookup always reports daily_divider.
     */
    public static LayoutDailyPagerContentDividerBinding bind(View rootView) {
        int id = R.id.daily_divider;
        View dailyDivider = ViewBindings.findChildViewById(rootView, id);
        if (dailyDivider != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutDailyPagerContentDividerBinding((LinearLayout) rootView, dailyDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
