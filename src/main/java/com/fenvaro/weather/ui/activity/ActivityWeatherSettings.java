/*
 * Settings screen built on ActivityWeatherSettingsBase. initData runs the base setup, then wires
 * the share row, the VIP row and the smart-notification info view to listener objects built with
 * numeric codes, and shows the hot count as a badge when it is positive. changeUiStyle paints the
 * background and rounds five setting groups. Several hooks return false, which turns off their
 * features. actionStart(int) maps the codes 1, 2 and 4 to screens, and share() sends this app's
 * store link through the system chooser.
 */
package com.fenvaro.weather.ui.activity;

import app.dispatch.BackButtonListener;
import app.dispatch.MainClickListener;
import app.dispatch.SwitchClickListener2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.databinding.ActivityWeatherSettingsBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherSettingsBase;

import hot.HourlyReadTask;
import app.util.SettingsCallbacks;
import weather.main.support.BackgroundHelper;
import weather.radar.R;

public class ActivityWeatherSettings extends ActivityWeatherSettingsBase<ActivityWeatherSettingsBaseBinding> {
    public static final int DEFAULT_VALUE = 0;

    public ActivityWeatherSettings() {
    }

    @Override
    public final void initData() {
        // The base setup runs first, so the listeners set afterwards on these views replace any
        // the base attached.
        super.initData();
        // Both views are found by id under the root. findViewById returns null when the id is
        // absent, and the call on it would then throw.
        this.viewBinding.getRoot().findViewById(R.id.share_view).setOnClickListener(new SwitchClickListener2(8, this));
        this.viewBinding.getRoot().findViewById(R.id.div_vip_setting).setOnClickListener(new BackButtonListener(13 , this));
        // Zero or a negative count hides the badge. For example, 3 shows "3" and 0 shows nothing.
        int count = HourlyReadTask.getHotCount();
        if (count > 0) {
            this.viewBinding.hotCount.setVisibility(View.VISIBLE);
            this.viewBinding.hotCount.setText(String.valueOf(count));
        } else {
            this.viewBinding.hotCount.setVisibility(View.GONE);
        }

        // Both views are made visible here whatever the count, so their visibility does not depend
        // on the badge.
        this.viewBinding.hotView.setVisibility(View.VISIBLE);
        this.viewBinding.notificationSmartInfo.setVisibility(View.VISIBLE);
        this.viewBinding.notificationSmartInfo.setOnClickListener(new MainClickListener(14 , this));
    }

    @Override
    public void refreshTheme() {
    }

    @Override
    public void changeUiStyle() {
        BackgroundHelper.applyBackground(this , this.viewBinding.activityRoot);
        // Each of the five groups gets the same rounded drawable, which sits on top of the
        // background painted above.
        this.viewBinding.viewSettingNotify.setBackgroundResource(R.drawable.background_rect_round_item);
        this.viewBinding.viewSettingPush.setBackgroundResource(R.drawable.background_rect_round_item);
        this.viewBinding.viewSettingUnit.setBackgroundResource(R.drawable.background_rect_round_item);
        this.viewBinding.viewSettingDisplay.setBackgroundResource(R.drawable.background_rect_round_item);
        this.viewBinding.viewSettingAbout.setBackgroundResource(R.drawable.background_rect_round_item);
    }

    @Override
    public String getPrivacyUrl() {
        return "https://privacy.example/policy";
    }

    @Override
    public boolean hasAlwaysReadyFunc() {
        // Returning false turns off this function, as do the three hooks that follow.
        return false;
    }

    @Override
    public boolean hasWeatherBgmFunc() {
        return false;
    }

    @Override
    public boolean hasSelectThemeFunc() {
        return false;
    }

    @Override
    public boolean hasFontSizeFunc() {
        return false;
    }

    @Override
    public Class<? extends Activity> getSettingWindowClass() {
        return ActivitySettingWindow.class;
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context , ActivityWeatherSettings.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed because actionStart(int) passes
        // the application Context, not an activity.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    public void share() {
        // Builds an ACTION_SEND text Intent whose text is a store link ending in this app's
        // package name. Wrapping it in a chooser titled by the Accu_Share string lets the user
        // pick the target app each time.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT" , "https://play.google.com/store/apps/details?id=" + this.getPackageName());
        this.startActivity(Intent.createChooser(intent , this.getResources().getString(R.string.Accu_Share)));
    }

    @Override
    public void actionStart(int type) {
        // Type 1 opens notification settings, 2 starts this settings screen again through the
        // static launcher with the application Context, and 4 opens ActivityBackgroundAlpha. Any
        // other value does nothing.
        if (type != 1) {
            if (type != 2) {
                if (type == 4) {
                    SettingsCallbacks.launchActivity(this, ActivityBackgroundAlpha.class);
                }
            } else {
                ActivityWeatherSettings.actionStart(ApplicationWeatherBase.getInstance());
            }
        } else {
            SettingsCallbacks.launchActivity(this , ActivityWeatherNotification.class);
        }

    }
}
