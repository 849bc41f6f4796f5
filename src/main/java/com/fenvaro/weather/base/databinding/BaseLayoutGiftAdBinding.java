/*
 * Binds the base_layout_gift_ad view tree, whose RelativeLayout root is the only view it exposes;
 * inflate builds the tree and bind wraps it without any child lookup.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutGiftAdBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This field refers to the root itself, so adSwitchView and getRoot return the same object.
     */
    public final RelativeLayout adSwitchView;

    private BaseLayoutGiftAdBinding(RelativeLayout rootView, RelativeLayout adSwitchView) {
        this.rootView = rootView;
        this.adSwitchView = adSwitchView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BaseLayoutGiftAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLayoutGiftAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is done with addView rather than by the inflater, so when attachToParent is
        // true the parent must not be null.
        View root = inflater.inflate(R.layout.base_layout_gift_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseLayoutGiftAdBinding bind(View rootView) {
        // No children are looked up here, so the only failures are a null root or, at the cast
        // below, a root that is not a RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout adSwitchView = (RelativeLayout) rootView;

        return new BaseLayoutGiftAdBinding((RelativeLayout) rootView, adSwitchView);
    }
}
