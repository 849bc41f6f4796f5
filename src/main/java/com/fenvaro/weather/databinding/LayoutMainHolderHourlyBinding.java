/*
 * Binds one inflated layout to typed references for five child views, plus the root under a second
 * name. Both inflate overloads end in bind, which resolves each child by ID in a fixed order,
 * casts the root itself, and only then calls the private constructor, which just stores the
 * references. A missing child makes bind throw a NullPointerException naming that child's resource
 * ID, so a partly bound object never reaches the caller.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.HorizonRecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderHourlyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizonRecyclerView hourlyRv;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * Holds the same object as rootView, so it is not a nested view. Code that changes its
     * visibility or padding changes the whole root.
     */
    @NonNull
    public final ConstraintLayout layoutHourly;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final LinearLayout viewMore;

    private LayoutMainHolderHourlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizonRecyclerView hourlyRv, @NonNull AppCompatImageView ivMore,
            @NonNull ConstraintLayout layoutHourly, @NonNull AppCompatTextView tvMore,
            @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout viewMore) {
        this.rootView = rootView;
        this.hourlyRv = hourlyRv;
        this.ivMore = ivMore;
        this.layoutHourly = layoutHourly;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.viewMore = viewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainHolderHourlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderHourlyBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false guarantees the returned view is this layout's root and not
        // the parent. The parent only supplies LayoutParams, and it must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_main_holder_hourly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainHolderHourlyBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its ID in "id" for the error message.
        int id;
        // Lookups run from hourly_rv to view_more. If several are missing, only the first in this
        // order appears in the message; for example, hourly_rv is named ahead of tv_title.
        missingId: {
            id = R.id.hourly_rv;
            HorizonRecyclerView hourlyRv = (HorizonRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (hourlyRv == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // The root is taken by cast, not by ID lookup. A root that is not a ConstraintLayout
            // throws ClassCastException here, once hourly_rv and iv_more were found and before
            // tv_more, tv_title and view_more are checked.
            ConstraintLayout layoutHourly = (ConstraintLayout) rootView;

            id = R.id.tv_more;
            AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_more;
            LinearLayout viewMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            return new LayoutMainHolderHourlyBinding((ConstraintLayout) rootView, hourlyRv, ivMore,
                    layoutHourly, tvMore, tvTitle, viewMore);
        }
        // getResourceName gives the package:type/entry form. For example, a missing view_more
        // gives a message ending in id/view_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
