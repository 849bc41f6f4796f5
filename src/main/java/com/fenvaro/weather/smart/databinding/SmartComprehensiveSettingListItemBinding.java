/*
 * Binds a settings list row that holds a checkbox and a text view to typed fields. Both inflate
 * overloads build the view tree and then call bind. bind finds the two children by id, the
 * checkbox first, and throws if either is missing. The root is cast to ConstraintLayout and
 * returned by getRoot.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class SmartComprehensiveSettingListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox settingCheckbox;

    @NonNull
    public final AppCompatTextView tvSettingName;

    private SmartComprehensiveSettingListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox settingCheckbox,
            @NonNull AppCompatTextView tvSettingName) {
        this.rootView = rootView;
        this.settingCheckbox = settingCheckbox;
        this.tvSettingName = tvSettingName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartComprehensiveSettingListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartComprehensiveSettingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is never attached here; with attachToParent true, addView below needs a
        // non-null parent or throws NullPointerException.
        View root = inflater
                .inflate(R.layout.smart_comprehensive_setting_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartComprehensiveSettingListItemBinding bind(@NonNull View rootView) {
        // Keeps the last looked-up id so the error below names the view that was missing.
        int id;
        // A null lookup breaks out of this block, which skips construction and falls through to
        // the throw.
        missingId: {
            id = R.id.setting_checkbox;
            AppCompatCheckBox settingCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (settingCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_setting_name;
            AppCompatTextView tvSettingName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSettingName == null) {
                break missingId;
            }

            // Both children were found; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new SmartComprehensiveSettingListItemBinding((ConstraintLayout) rootView,
                    settingCheckbox, tvSettingName);
        }
        // Converts the numeric id to its resource name, so the message names setting_checkbox or
        // tv_setting_name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
