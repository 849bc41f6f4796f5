/*
 * Notification-style settings screen built on ActivityWidgetNotificationBase. changeUi paints the
 * shared background and sets the title to the notification-style string. createFragment supplies a
 * NotificationFragment for the base to show. A static launcher goes through SettingsCallbacks.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fenvaro.weather.base.databinding.ActivityNotificationWidgetBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWidgetNotificationBase;

import fragment.NotificationFragment;
import weather.main.support.BackgroundHelper;
import weather.radar.R;

public class ActivityWeatherNotification extends ActivityWidgetNotificationBase<ActivityNotificationWidgetBaseBinding> {
    public ActivityWeatherNotification() {
    }

    @Override
    public final void changeUi() {
        BackgroundHelper.applyBackground(this , ((ActivityNotificationWidgetBaseBinding) this.viewBinding).activityRoot);
        ((ActivityNotificationWidgetBaseBinding) this.viewBinding).notificationWidgetTitleView.tvTitle.setText(R.string.notification_style);
    }

    /**
     * A new fragment instance is built on each call. The base class decides where, and how often,
     * to add it.
     */
    @Override
    public final Fragment createFragment() {
        return new NotificationFragment();
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context , ActivityWeatherNotification.class);
    }
}
