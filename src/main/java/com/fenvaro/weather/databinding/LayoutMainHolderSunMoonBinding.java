/*
 * Binds one inflated layout to typed references for eight child views, plus the root under a
 * second name. inflate creates the root detached, attaches it only when asked, and passes it to
 * bind. bind resolves the children by ID in a fixed order, casts the root itself between the first
 * and second lookups, and then runs the private constructor, which only stores the references. A
 * missing child ends bind with a NullPointerException whose message names that child's resource
 * ID.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.sun_moon.SunRiseLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderSunMoonBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it is given. Any other root class fails in
     * bind with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by ID among the root's descendants, so it is a separate nested view, distinct from
     * both the root and smParentView.
     */
    @NonNull
    public final ConstraintLayout cbSwitch;

    /**
     * The same object as rootView, under a second name. It is not a child view, so changes made
     * through it apply to the whole root.
     */
    @NonNull
    public final LinearLayout holderSunMoon;

    @NonNull
    public final ImageView ivMoon;

    @NonNull
    public final ImageView ivSun;

    @NonNull
    public final ConstraintLayout smParentView;

    @NonNull
    public final SunRiseLayout sunMoonView;

    @NonNull
    public final TextView tvMoonPhase;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutMainHolderSunMoonBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cbSwitch, @NonNull LinearLayout holderSunMoon,
            @NonNull ImageView ivMoon, @NonNull ImageView ivSun,
            @NonNull ConstraintLayout smParentView, @NonNull SunRiseLayout sunMoonView,
            @NonNull TextView tvMoonPhase, @NonNull TextView tvTime,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cbSwitch = cbSwitch;
        this.holderSunMoon = holderSunMoon;
        this.ivMoon = ivMoon;
        this.ivSun = ivSun;
        this.smParentView = smParentView;
        this.sunMoonView = sunMoonView;
        this.tvMoonPhase = tvMoonPhase;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainHolderSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderSunMoonBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns this layout's root, which bind needs. With
        // attach true it would return the parent. A non-null parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_main_holder_sun_moon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainHolderSunMoonBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its ID in "id" for the error message.
        int id;
        // The order fixes which ID is reported: with cb_switch and tv_title both absent, the
        // message names cb_switch.
        missingId: {
            id = R.id.cb_switch;
            ConstraintLayout cbSwitch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cbSwitch == null) {
                break missingId;
            }

            // The root is cast right after cb_switch is found. A non-LinearLayout root therefore
            // throws ClassCastException before iv_moon and the six later children are checked.
            LinearLayout holderSunMoon = (LinearLayout) rootView;

            id = R.id.iv_moon;
            ImageView ivMoon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMoon == null) {
                break missingId;
            }

            id = R.id.iv_sun;
            ImageView ivSun = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSun == null) {
                break missingId;
            }

            id = R.id.sm_parent_view;
            ConstraintLayout smParentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (smParentView == null) {
                break missingId;
            }

            id = R.id.sun_moon_view;
            SunRiseLayout sunMoonView = (SunRiseLayout) ViewBindings.findChildViewById(rootView, id);
            if (sunMoonView == null) {
                break missingId;
            }

            id = R.id.tv_moon_phase;
            TextView tvMoonPhase = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoonPhase == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutMainHolderSunMoonBinding((LinearLayout) rootView, cbSwitch,
                    holderSunMoon, ivMoon, ivSun, smParentView, sunMoonView, tvMoonPhase, tvTime,
                    tvTitle);
        }
        // Turns the int ID into its package:type/entry name. For example, a missing sun_moon_view
        // gives a message ending in id/sun_moon_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
