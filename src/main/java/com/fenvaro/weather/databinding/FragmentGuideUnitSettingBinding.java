/*
 * Holds a layout of four rows, each an AppCompatImageView paired with a
 * CustomTwoSelectSwitchButton, with a title TextView under a ConstraintLayout root. inflate
 * produces the tree, and bind collects the four icons first, then the title, then the four
 * switches, returning a binding only when all nine are present. The root is exposed twice, through
 * getRoot and through dialogContent, and both refer to the same object. Switch state lives in the
 * switch views; this class only holds references to them.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.custom.CustomTwoSelectSwitchButton;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * 引导页单位设置Fragment的布局绑定
 */
public final class FragmentGuideUnitSettingBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, so it is the same instance as dialogContent.
     */
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind assigns the root itself here, so nothing is looked up for it and
     * it can never be reported as missing.
     */
    public final ConstraintLayout dialogContent;

    public final AppCompatImageView ivNotification;

    public final AppCompatImageView ivTemp;

    public final AppCompatImageView ivTimeFormat;

    public final AppCompatImageView ivWindSpeed;

    public final TextView settingTitleTv;

    public final CustomTwoSelectSwitchButton switchNotification;

    public final CustomTwoSelectSwitchButton switchTemp;

    public final CustomTwoSelectSwitchButton switchTimeFormat;

    public final CustomTwoSelectSwitchButton switchWindSpeed;

    /**
     * Only bind calls this, once all nine child lookups have passed, so every public field is
     * non-null.
     */
    private FragmentGuideUnitSettingBinding(ConstraintLayout rootView,
            ConstraintLayout dialogContent, AppCompatImageView ivNotification,
            AppCompatImageView ivTemp, AppCompatImageView ivTimeFormat,
            AppCompatImageView ivWindSpeed, TextView settingTitleTv,
            CustomTwoSelectSwitchButton switchNotification,
            CustomTwoSelectSwitchButton switchTemp,
            CustomTwoSelectSwitchButton switchTimeFormat,
            CustomTwoSelectSwitchButton switchWindSpeed) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.ivNotification = ivNotification;
        this.ivTemp = ivTemp;
        this.ivTimeFormat = ivTimeFormat;
        this.ivWindSpeed = ivWindSpeed;
        this.settingTitleTv = settingTitleTv;
        this.switchNotification = switchNotification;
        this.switchTemp = switchTemp;
        this.switchTimeFormat = switchTimeFormat;
        this.switchWindSpeed = switchWindSpeed;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGuideUnitSettingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root keeps no container layout params until the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static FragmentGuideUnitSettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. addView below runs only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide_unit_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGuideUnitSettingBinding bind(View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        // dialogContent is taken before any check inside the block, so a root that is not a
        // ConstraintLayout fails at once with ClassCastException, before any child is searched.
        missingId: {
            // the root view itself is the dialog content
            ConstraintLayout dialogContent = (ConstraintLayout) rootView;

            // Icons are checked in the order notification, temp, time format, wind speed, the same
            // order as the switches further down. If iv_temp is missing, id stays at iv_temp and
            // none of the switches are searched.
            id = R.id.iv_notification;
            AppCompatImageView ivNotification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.iv_temp;
            AppCompatImageView ivTemp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTemp == null) {
                break missingId;
            }

            id = R.id.iv_time_format;
            AppCompatImageView ivTimeFormat = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTimeFormat == null) {
                break missingId;
            }

            id = R.id.iv_wind_speed;
            AppCompatImageView ivWindSpeed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWindSpeed == null) {
                break missingId;
            }

            // The title is checked between the icons and the switches, so a missing title is
            // reported ahead of any missing switch.
            id = R.id.setting_title_tv;
            TextView settingTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingTitleTv == null) {
                break missingId;
            }

            // Each switch is cast to CustomTwoSelectSwitchButton, so the layout must declare that
            // class or a subclass for all four of these IDs.
            id = R.id.switch_notification;
            CustomTwoSelectSwitchButton switchNotification = (CustomTwoSelectSwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switchNotification == null) {
                break missingId;
            }

            id = R.id.switch_temp;
            CustomTwoSelectSwitchButton switchTemp = (CustomTwoSelectSwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switchTemp == null) {
                break missingId;
            }

            id = R.id.switch_time_format;
            CustomTwoSelectSwitchButton switchTimeFormat = (CustomTwoSelectSwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switchTimeFormat == null) {
                break missingId;
            }

            id = R.id.switch_wind_speed;
            CustomTwoSelectSwitchButton switchWindSpeed = (CustomTwoSelectSwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switchWindSpeed == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside dialogContent, so the private root and
            // the public field hold the same ConstraintLayout.
            return new FragmentGuideUnitSettingBinding((ConstraintLayout) rootView, dialogContent,
                    ivNotification, ivTemp, ivTimeFormat, ivWindSpeed, settingTitleTv,
                    switchNotification, switchTemp, switchTimeFormat, switchWindSpeed);
        }
        // Reached only through a break. The message names the first child whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
