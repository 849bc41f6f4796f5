/*
 * Binds a layout whose root is itself a RecyclerView. Because of that, the root and the
 * rvRemindAlert field are the same object, and bind looks up no children. It only checks for null
 * and casts the root.
 */
package com.fenvaro.weather.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class SmartHomeRemindAlertTipsLayoutBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvRemindAlert;

    /**
     * Callers pass the same RecyclerView for both arguments.
     */
    private SmartHomeRemindAlertTipsLayoutBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvRemindAlert) {
        this.rootView = rootView;
        this.rvRemindAlert = rvRemindAlert;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartHomeRemindAlertTipsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartHomeRemindAlertTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the addView below attaches it when asked, and a null parent
        // there throws NullPointerException.
        View root = inflater.inflate(R.layout.smart_home_remind_alert_tips_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartHomeRemindAlertTipsLayoutBinding bind(@NonNull View rootView) {
        // Explicit null check, so a null argument fails with a message naming rootView rather than
        // with a later error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list is the root itself, so a root that is not a RecyclerView fails here with
        // ClassCastException.
        RecyclerView rvRemindAlert = (RecyclerView) rootView;

        return new SmartHomeRemindAlertTipsLayoutBinding((RecyclerView) rootView, rvRemindAlert);
    }
}
