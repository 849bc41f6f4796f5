/*
 * Binds one inflated layout to typed references for five child views, plus the root under a second
 * name. Both inflate overloads end in bind, which looks up each child by ID in order, takes the
 * root itself by cast, and then builds the object through the private constructor. A missing child
 * stops bind with a NullPointerException naming its resource ID.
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

import androidx.viewbinding.ViewBinding;

import quavitia.moon.common_ui.horoscope.holder.ConHoroscopeHolderView;

import weather.radar.R;

public final class LayoutMainHolderHoroscopeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConHoroscopeHolderView conHoroscopeHolder;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * Holds the same object as rootView, not a nested view, so changes made through either
     * reference affect one view.
     */
    @NonNull
    public final ConstraintLayout layoutHourly;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final LinearLayout viewMore;

    private LayoutMainHolderHoroscopeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConHoroscopeHolderView conHoroscopeHolder,
            @NonNull AppCompatImageView ivMore, @NonNull ConstraintLayout layoutHourly,
            @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitle,
            @NonNull LinearLayout viewMore) {
        this.rootView = rootView;
        this.conHoroscopeHolder = conHoroscopeHolder;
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
    public static LayoutMainHolderHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is this layout's root and not
        // the parent. The parent still supplies LayoutParams, and attachToParent true requires it
        // to be non-null for addView.
        View root = inflater.inflate(R.layout.layout_main_holder_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainHolderHoroscopeBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its ID in "id" for the error message.
        int id;
        // The order decides the report: with con_horoscope_holder and view_more both absent, only
        // con_horoscope_holder is named.
        missingId: {
            id = R.id.con_horoscope_holder;
            ConHoroscopeHolderView conHoroscopeHolder = (ConHoroscopeHolderView) ViewBindings.findChildViewById(rootView, id);
            if (conHoroscopeHolder == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // The root is not searched for by ID but cast directly. Because this happens after
            // iv_more was found, a root that is not a ConstraintLayout throws ClassCastException
            // before tv_more, tv_title and view_more are checked.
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

            return new LayoutMainHolderHoroscopeBinding((ConstraintLayout) rootView,
                    conHoroscopeHolder, ivMore, layoutHourly, tvMore, tvTitle, viewMore);
        }
        // Converts the int ID to its package:type/entry name. For example, a missing tv_title
        // gives a message ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
