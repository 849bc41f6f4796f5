/*
 * Binds the alert push dialog layout, whose root is a CardView, to two text views and a button.
 * inflate builds the tree from layout_alert_push_dialog and hands it to bind. bind checks
 * alert_content_tv, city_name_tv and detail_btn in that order and throws, naming the first one
 * that is missing.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutAlertPushDialogBinding implements ViewBinding {
    public final TextView alertContentTv;
    public final TextView cityNameTv;
    public final Button detailBtn;
    /**
     * Private, and returned through getRoot typed as CardView.
     */
    private final CardView rootView;

    private LayoutAlertPushDialogBinding(CardView rootView, TextView alertContentTv, TextView cityNameTv, Button detailBtn) {
        this.rootView = rootView;
        this.alertContentTv = alertContentTv;
        this.cityNameTv = cityNameTv;
        this.detailBtn = detailBtn;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static LayoutAlertPushDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation. Attaching happens through addView,
     * which throws if attachToParent is true and parent is null.
     */
    public static LayoutAlertPushDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_alert_push_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the two text views are found but detail_btn is not, id is left at
     * R.id.detail_btn and that resource name ends the exception message.
     */
    public static LayoutAlertPushDialogBinding bind(View rootView) {
        int id = R.id.alert_content_tv;
        TextView alertContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (alertContentTv != null) {
            id = R.id.city_name_tv;
            TextView cityNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cityNameTv != null) {
                id = R.id.detail_btn;
                Button detailBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                if (detailBtn != null) {
                    // Throws ClassCastException if the inflated root is not a CardView, even when
                    // all three children exist.
                    return new LayoutAlertPushDialogBinding((CardView) rootView, alertContentTv, cityNameTv, detailBtn);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
