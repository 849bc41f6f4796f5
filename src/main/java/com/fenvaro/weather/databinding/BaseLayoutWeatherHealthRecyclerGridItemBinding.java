/*
 * Holds one grid item layout made of a LinearLayout root with two image views and two text views.
 * Both inflate overloads build the view tree and pass it to bind. bind is the only place that
 * checks the layout, and it returns a binding only after finding every required child; otherwise
 * it throws, naming the first absent ID.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutWeatherHealthRecyclerGridItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivMore;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvValue;

    /**
     * Private, so a binding can only come from bind, which passes in four views it has already
     * checked are non-null.
     */
    private BaseLayoutWeatherHealthRecyclerGridItemBinding(LinearLayout rootView,
            AppCompatImageView ivIcon, AppCompatImageView ivMore,
            AppCompatTextView tvTitle, AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BaseLayoutWeatherHealthRecyclerGridItemBinding inflate(
            LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static BaseLayoutWeatherHealthRecyclerGridItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params that suit that
        // parent without adding the view, and attaching happens below only on request. The parent
        // must be non-null when attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.base_layout_weather_health_recycler_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseLayoutWeatherHealthRecyclerGridItemBinding bind(View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        // Lookups run in a fixed order, and the first null breaks out of the block, which skips
        // the constructor. A child of the wrong class fails instead with a ClassCastException at
        // its cast.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new BaseLayoutWeatherHealthRecyclerGridItemBinding((LinearLayout) rootView,
                    ivIcon, ivMore, tvTitle, tvValue);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
