/*
 * Binds the constellation picker panel: a RecyclerView, an inner ConstraintLayout, a close image
 * and a title text, under a ConstraintLayout root. inflate reads layout_constellation_type and
 * passes the root to bind. bind finds the four children in a fixed order and builds the object
 * only if all exist; otherwise it throws, naming the first missing id.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutConstellationTypeBinding implements ViewBinding {
    public final RecyclerView constellationRv;
    /**
     * Found by its own id below the root, so it is a different view from rootView even though both
     * are ConstraintLayouts.
     */
    public final ConstraintLayout constellationTypeLayout;
    public final AppCompatImageView itemChangeConstellationCloseBtn;
    public final AppCompatTextView itemChangeConstellationTitle;
    private final ConstraintLayout rootView;

    private LayoutConstellationTypeBinding(ConstraintLayout rootView, RecyclerView constellationRv, ConstraintLayout constellationTypeLayout, AppCompatImageView itemChangeConstellationCloseBtn, AppCompatTextView itemChangeConstellationTitle) {
        this.rootView = rootView;
        this.constellationRv = constellationRv;
        this.constellationTypeLayout = constellationTypeLayout;
        this.itemChangeConstellationCloseBtn = itemChangeConstellationCloseBtn;
        this.itemChangeConstellationTitle = itemChangeConstellationTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutConstellationTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout's own root. The caller's
     * parent is added to only when attachToParent is true, and it must then be non-null.
     */
    public static LayoutConstellationTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_constellation_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is constellation_rv, constellation_type_layout,
     * item_change_constellation_close_btn, then item_change_constellation_title. id is advanced
     * only after each success.
     */
    public static LayoutConstellationTypeBinding bind(View rootView) {
        int id = R.id.constellation_rv;
        RecyclerView constellationRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (constellationRv != null) {
            id = R.id.constellation_type_layout;
            ConstraintLayout constellationTypeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constellationTypeLayout != null) {
                id = R.id.item_change_constellation_close_btn;
                AppCompatImageView itemChangeConstellationCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (itemChangeConstellationCloseBtn != null) {
                    id = R.id.item_change_constellation_title;
                    AppCompatTextView itemChangeConstellationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (itemChangeConstellationTitle != null) {
                        // All four children are non-null here. The root cast can still throw
                        // ClassCastException if the layout's root is not a ConstraintLayout.
                        return new LayoutConstellationTypeBinding((ConstraintLayout) rootView, constellationRv, constellationTypeLayout, itemChangeConstellationCloseBtn, itemChangeConstellationTitle);
                    }
                }
            }
        }
        // Example: if constellation_rv and constellation_type_layout are found but the close
        // button is not, id is R.id.item_change_constellation_close_btn and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
