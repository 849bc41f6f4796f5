/*
 * Screen for adjusting background alpha, whose background depends on a stored flag. initViews
 * first runs the base setup. It then reads the boolean under key setting_network_pic_bg, which
 * defaults to false. If the flag is set, it registers a BackgroundObserver on
 * BackgroundLoader.bitmapResult; if not, it paints a fixed color.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import app.dispatch.BackgroundObserver;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityBackgroundAlphaBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityBackgroundAlphaBase;
import com.google.android.gms.internal.play_billing.z_2;

import app.util2.WeatherSettings;
import app.blur.BackgroundLoader;

import weather.radar.R;

public class ActivityBackgroundAlpha extends ActivityBackgroundAlphaBase<ActivityBackgroundAlphaBaseBinding> {

    public static final int DEFAULT_ALPHA = 0;

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityBackgroundAlpha.class);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The false argument is the value used when the key has never been stored, so a fresh
        // install takes the plain-color branch.
        boolean isNetworkPic = z_2.w(WeatherSettings.appContext, "setting_network_pic_bg", false);
        if (isNetworkPic) {
            // The observer receives this activity and the code 1.
            BackgroundLoader.bitmapResult.e(this, new BackgroundObserver(this, 1));
        } else {
            viewBinding.activityRoot.setBackgroundColor(getResources().getColor(R.color.background_shadow));
        }
    }
}
