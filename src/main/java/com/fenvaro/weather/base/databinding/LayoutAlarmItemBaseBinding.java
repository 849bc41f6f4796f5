/*
 * Binds layout_alarm_item_base, a ConstraintLayout root with two image views and two text views
 * beneath it. Either inflate method leads to bind, which looks up imageView2, iv_color_item,
 * tv_summary and tv_summary_title in that order and returns a binding only when all four exist.
 * The first missing one is named in the NullPointerException thrown at the end.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutAlarmItemBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView ivColorItem;

    @NonNull
    public final AppCompatTextView tvSummary;

    @NonNull
    public final AppCompatTextView tvSummaryTitle;

    private LayoutAlarmItemBaseBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView imageView2,
                                       @NonNull AppCompatImageView ivColorItem, @NonNull AppCompatTextView tvSummary,
                                       @NonNull AppCompatTextView tvSummaryTitle) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.ivColorItem = ivColorItem;
        this.tvSummary = tvSummary;
        this.tvSummaryTitle = tvSummaryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAlarmItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it; the
     * root is inflated unattached and added afterwards so bind receives the ConstraintLayout
     * itself.
     */
    @NonNull
    public static LayoutAlarmItemBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_alarm_item_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAlarmItemBaseBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the failure path reports the ID that came back null.
        int id;
        {
            id = R.id.imageView2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.iv_color_item;
                AppCompatImageView ivColorItem = ViewBindings.findChildViewById(rootView, id);
                if (ivColorItem != null) {
                    id = R.id.tv_summary;
                    AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
                    if (tvSummary != null) {
                        id = R.id.tv_summary_title;
                        AppCompatTextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvSummaryTitle != null) {
                            // The root is cast to ConstraintLayout only here, after every child
                            // was found, so a root of another type fails with ClassCastException
                            // instead of the missing-view error.
                            return new LayoutAlarmItemBaseBinding((ConstraintLayout) rootView, imageView2,
                                    ivColorItem, tvSummary, tvSummaryTitle);
                        }
                    }
                }
            }
        }
        // Example: if tv_summary is absent, the first two lookups succeed, id holds
        // R.id.tv_summary and the message names that resource; tv_summary_title is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
