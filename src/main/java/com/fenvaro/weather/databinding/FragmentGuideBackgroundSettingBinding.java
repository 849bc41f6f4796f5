/*
 * Holds a layout with two choice rows, each a LinearLayout paired with an AppCompatRadioButton,
 * plus a title TextView under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind, which finds the five children in order and builds the binding only when all of them exist.
 * The class keeps no selection state of its own: which button is checked lives in the radio button
 * views that callers reach through the public fields.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class FragmentGuideBackgroundSettingBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout, so callers need no cast.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout divCustom;

    public final LinearLayout divSolidColor;

    public final AppCompatRadioButton radioCustom;

    public final AppCompatRadioButton radioSolidColor;

    public final TextView title;

    /**
     * Reachable only from bind, which passes views it has checked, so the five public fields never
     * hold null.
     */
    private FragmentGuideBackgroundSettingBinding(ConstraintLayout rootView,
            LinearLayout divCustom, LinearLayout divSolidColor,
            AppCompatRadioButton radioCustom,
            AppCompatRadioButton radioSolidColor, TextView title) {
        this.rootView = rootView;
        this.divCustom = divCustom;
        this.divSolidColor = divSolidColor;
        this.radioCustom = radioCustom;
        this.radioSolidColor = radioSolidColor;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGuideBackgroundSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGuideBackgroundSettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the view is added to it below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide_background_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGuideBackgroundSettingBinding bind(View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        missingId: {
            // Both rows are looked up before either radio button. If a row and a radio button are
            // both missing, the row's ID is reported, because the search stops at the first gap.
            id = R.id.div_custom;
            LinearLayout divCustom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (divCustom == null) {
                break missingId;
            }

            id = R.id.div_solid_color;
            LinearLayout divSolidColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (divSolidColor == null) {
                break missingId;
            }

            id = R.id.radio_custom;
            AppCompatRadioButton radioCustom = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioCustom == null) {
                break missingId;
            }

            id = R.id.radio_solid_color;
            AppCompatRadioButton radioSolidColor = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioSolidColor == null) {
                break missingId;
            }

            // The lookup searches under this root only, so a view with the same title ID in
            // another layout is never picked up here.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new FragmentGuideBackgroundSettingBinding((ConstraintLayout) rootView, divCustom,
                    divSolidColor, radioCustom, radioSolidColor, title);
        }
        // Reached only through a break, with id naming the first missing child in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
