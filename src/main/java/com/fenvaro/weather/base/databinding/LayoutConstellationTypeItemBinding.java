/*
 * Binds one entry of the constellation type list, with a date text, an icon and a name text under
 * a ConstraintLayout root. inflate reads layout_constellation_type_item and passes the root to
 * bind. bind checks the three children in order and throws, naming the first missing id. The root
 * doubles as the public itemRoot field.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutConstellationTypeItemBinding implements ViewBinding {
    public final AppCompatTextView itemConstellationDateTv;
    public final AppCompatImageView itemConstellationIcon;
    public final AppCompatTextView itemConstellationNameTv;
    /**
     * The same object as rootView, so code can reach the row's root through a public field.
     */
    public final ConstraintLayout itemRoot;
    private final ConstraintLayout rootView;

    private LayoutConstellationTypeItemBinding(ConstraintLayout rootView, AppCompatTextView itemConstellationDateTv, AppCompatImageView itemConstellationIcon, AppCompatTextView itemConstellationNameTv, ConstraintLayout itemRoot) {
        this.rootView = rootView;
        this.itemConstellationDateTv = itemConstellationDateTv;
        this.itemConstellationIcon = itemConstellationIcon;
        this.itemConstellationNameTv = itemConstellationNameTv;
        this.itemRoot = itemRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutConstellationTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to inflate and attaches afterwards, so bind gets the inflated root. parent must
     * be non-null whenever attachToParent is true.
     */
    public static LayoutConstellationTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_constellation_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order: item_constellation_date_tv, item_constellation_icon, item_constellation_name_tv. A
     * null at any step skips every later lookup.
     */
    public static LayoutConstellationTypeItemBinding bind(View rootView) {
        int id = R.id.item_constellation_date_tv;
        AppCompatTextView itemConstellationDateTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (itemConstellationDateTv != null) {
            id = R.id.item_constellation_icon;
            AppCompatImageView itemConstellationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemConstellationIcon != null) {
                id = R.id.item_constellation_name_tv;
                AppCompatTextView itemConstellationNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (itemConstellationNameTv != null) {
                    // The root is not searched for by id, so the layout's root id is never
                    // checked. Only its type is checked, by this cast.
                    ConstraintLayout itemRoot = (ConstraintLayout) rootView;
                    return new LayoutConstellationTypeItemBinding((ConstraintLayout) rootView, itemConstellationDateTv, itemConstellationIcon, itemConstellationNameTv, itemRoot);
                }
            }
        }
        // Example: if the date text is missing, id is still R.id.item_constellation_date_tv and
        // neither the icon nor the name is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
