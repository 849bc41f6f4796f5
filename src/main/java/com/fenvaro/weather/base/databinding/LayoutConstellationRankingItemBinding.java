/*
 * Binds one row of the constellation ranking list, with an icon, a name text and a rank text under
 * a LinearLayout root. inflate reads layout_constellation_ranking_item and passes the result to
 * bind. bind checks the three children in order and throws, naming the first missing id. The root
 * is exposed twice: as getRoot() and as the public itemRoot field.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutConstellationRankingItemBinding implements ViewBinding {
    public final AppCompatImageView itemIcon;
    public final AppCompatTextView itemName;
    public final AppCompatTextView itemRank;
    /**
     * Refers to the same object as rootView. It is never looked up by id.
     */
    public final LinearLayout itemRoot;
    private final LinearLayout rootView;

    private LayoutConstellationRankingItemBinding(LinearLayout rootView, AppCompatImageView itemIcon, AppCompatTextView itemName, AppCompatTextView itemRank, LinearLayout itemRoot) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemRank = itemRank;
        this.itemRoot = itemRoot;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutConstellationRankingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params; a true attachToParent with a null parent fails at
     * addView.
     */
    public static LayoutConstellationRankingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_constellation_ranking_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up item_icon, item_name and item_rank in that order; id ends on whichever lookup
     * returned null.
     */
    public static LayoutConstellationRankingItemBinding bind(View rootView) {
        int id = R.id.item_icon;
        AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemIcon != null) {
            id = R.id.item_name;
            AppCompatTextView itemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemName != null) {
                id = R.id.item_rank;
                AppCompatTextView itemRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (itemRank != null) {
                    // No lookup or null check is done for itemRoot, because the root itself fills
                    // it. A root of a type other than LinearLayout throws ClassCastException here.
                    LinearLayout itemRoot = (LinearLayout) rootView;
                    return new LayoutConstellationRankingItemBinding((LinearLayout) rootView, itemIcon, itemName, itemRank, itemRoot);
                }
            }
        }
        // Example: with item_icon present and item_name absent, id stays at R.id.item_name, so the
        // message names item_name and the rank is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
