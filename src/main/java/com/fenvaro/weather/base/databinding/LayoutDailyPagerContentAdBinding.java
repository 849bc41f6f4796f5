/*
 * Wraps the daily pager ad slot layout, whose FrameLayout root is also the only view it exposes.
 * No children are looked up. bind fails only on a null root or a root that is not a FrameLayout.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDailyPagerContentAdBinding implements ViewBinding {
    /**
     * Refers to the same FrameLayout as rootView.
     */
    public final FrameLayout itemAd;
    private final FrameLayout rootView;

    private LayoutDailyPagerContentAdBinding(FrameLayout rootView, FrameLayout itemAd) {
        this.rootView = rootView;
        this.itemAd = itemAd;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDailyPagerContentAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDailyPagerContentAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_daily_pager_content_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDailyPagerContentAdBinding bind(View rootView) {
        // Without this check a null root would pass the cast, since casting null does not throw,
        // and would yield a binding whose fields are all null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new LayoutDailyPagerContentAdBinding(frameLayout, frameLayout);
    }
}
