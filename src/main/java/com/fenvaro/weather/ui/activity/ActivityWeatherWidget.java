/*
 * Widget settings screen built on ActivityWidgetNotificationBase, the same base and binding as the
 * notification-style screen. changeUi paints the shared background and sets the title to the
 * widgets string. createFragment supplies a WidgetFragment for the base to show. A static launcher
 * goes through SettingsCallbacks.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fenvaro.weather.base.databinding.ActivityNotificationWidgetBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWidgetNotificationBase;

import fragment.WidgetFragment;
import weather.main.support.BackgroundHelper;
import weather.radar.R;

public class ActivityWeatherWidget extends ActivityWidgetNotificationBase<ActivityNotificationWidgetBaseBinding> {
    public ActivityWeatherWidget() {
    }

    @Override
    public final void changeUi() {
        BackgroundHelper.applyBackground(this, ((ActivityNotificationWidgetBaseBinding) this.viewBinding).activityRoot);
        ((ActivityNotificationWidgetBaseBinding) this.viewBinding).notificationWidgetTitleView.tvTitle.setText(R.string.widgets);
    }

    @Override
    public final Fragment createFragment() {
        // A new fragment instance is built on each call. This and the title are the only
        // differences from the notification-style screen.
        return new WidgetFragment();
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityWeatherWidget.class);
    }
}
