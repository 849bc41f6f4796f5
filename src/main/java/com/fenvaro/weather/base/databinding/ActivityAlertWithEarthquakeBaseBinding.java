/*
 * Binds the views of the alert-with-earthquake activity layout to typed fields. inflate builds the
 * layout resource and hands its root to bind. bind looks up each required child by ID, wraps the
 * title child in its own binding, and throws if any child is absent. The root LinearLayout is both
 * activityRoot and what getRoot returns.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAlertWithEarthquakeBaseBinding implements ViewBinding {
    public final LinearLayout activityRoot;

    public final FrameLayout alertLayout;

    public final FrameLayout layoutBanner;

    private final LinearLayout rootView;

    public final LayoutPagerTitleBaseBinding titleView;

    private ActivityAlertWithEarthquakeBaseBinding(LinearLayout rootView,
                                                   LinearLayout activityRoot, FrameLayout alertLayout, FrameLayout layoutBanner, LayoutPagerTitleBaseBinding titleView) {
        this.rootView = rootView;
        this.activityRoot = activityRoot;
        this.alertLayout = alertLayout;
        this.layoutBanner = layoutBanner;
        this.titleView = titleView;
    }

    public static ActivityAlertWithEarthquakeBaseBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so the error message names the first
        // missing child. For example, if layout_banner is absent, id still equals layout_banner
        // when control reaches the throw.
        int id;
        // A root that is not a LinearLayout throws ClassCastException before any child lookup.
        LinearLayout activityRoot = (LinearLayout)rootView;
        id = weather.radar.R.id.alert_layout;
        FrameLayout alertLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, weather.radar.R.id.alert_layout);
        if (alertLayout != null) {
            id = weather.radar.R.id.layout_banner;
            FrameLayout layoutBanner = (FrameLayout)ViewBindings.findChildViewById(rootView, weather.radar.R.id.layout_banner);
            if (layoutBanner != null) {
                id = weather.radar.R.id.title_view;
                View titleViewRoot = ViewBindings.findChildViewById(rootView, weather.radar.R.id.title_view);
                if (titleViewRoot != null) {
                    // title_view is the root of a nested layout, so it is wrapped in its own
                    // binding rather than kept as a plain View.
                    LayoutPagerTitleBaseBinding titleView = LayoutPagerTitleBaseBinding.bind(titleViewRoot);
                    // The same root fills both rootView and activityRoot.
                    return new ActivityAlertWithEarthquakeBaseBinding(activityRoot, activityRoot, alertLayout, layoutBanner, titleView);
                }
            }
        }
        String str = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static ActivityAlertWithEarthquakeBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAlertWithEarthquakeBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives root the parent's layout params without attaching it. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(weather.radar.R.layout.activity_alert_with_earthquake_base, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
