/*
 * Share screen: initData hands this activity to ShareFlow.instance together with a new
 * ShareRequest built from it, and initListeners attaches listener objects to the back and share
 * buttons. getWeatherBackground turns a numeric weather icon into one of five share background
 * images. The sharing flag starts false and shareHelper starts null, and neither is assigned in
 * this class.
 */
package com.fenvaro.weather.ui.activity;

import launcher.ActivityLauncher;

import dialog.ShareDialog;

import android.content.Context;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherShareBinding;

import share.ShareFlow;

import listener.BackClickListener;
import listener.ShareClickListener;

import request.ShareRequest;

import weather.radar.R;

public class ActivityWeatherShare extends BaseActivity<ActivityWeatherShareBinding> {
    public static final int INITIAL_VALUE = 0;

    public boolean sharing = false;
    public ShareDialog shareHelper;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherShare.class);
    }

    @Override
    public final void initData() {
        // Both the flow and the request receive this activity, so the share process is tied to
        // this screen instance.
        ShareFlow.instance.start(this, new ShareRequest(this));
    }


    @Override
    public final void initListeners() {
        // Each listener receives this activity plus an integer that is passed through unchanged to
        // the listener class.
        viewBinding.btnBack.setOnClickListener(new BackClickListener(this, 15));
        viewBinding.btnShare.setOnClickListener(new ShareClickListener(this, 11));
    }
    /**
     * The mapping repeats one pattern in four blocks offset by 20 (1–15, 21–35, 41–55, 61–75):
     * offsets 1–2 give cloudy, 3 and 15 give haze, 4–9 and 14 give rain, and 10–13 give snow. For
     * example, icon 27 is offset 7, so it gives rain, and icon 35 is offset 15, so it gives haze.
     * Any unlisted code, such as 16, 20, 0 or a negative value, falls to the sunny image.
     */
    public int getWeatherBackground(int icon) {
        switch (icon) {
            case 1:
            case 2:
                return R.mipmap.bg_share_cloudy;
            case 3:
            case 15:
                return R.mipmap.bg_share_haze;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
                return R.mipmap.bg_share_rain;
            case 10:
            case 11:
            case 12:
            case 13:
                return R.mipmap.bg_share_snow;
            case 21:
            case 22:
                return R.mipmap.bg_share_cloudy;
            case 23:
            case 35:
                return R.mipmap.bg_share_haze;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 34:
                return R.mipmap.bg_share_rain;
            case 30:
            case 31:
            case 32:
            case 33:
                return R.mipmap.bg_share_snow;
            case 41:
            case 42:
                return R.mipmap.bg_share_cloudy;
            case 43:
            case 55:
                return R.mipmap.bg_share_haze;
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 54:
                return R.mipmap.bg_share_rain;
            case 50:
            case 51:
            case 52:
            case 53:
                return R.mipmap.bg_share_snow;
            case 61:
            case 62:
                return R.mipmap.bg_share_cloudy;
            case 63:
            case 75:
                return R.mipmap.bg_share_haze;
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 74:
                return R.mipmap.bg_share_rain;
            case 70:
            case 71:
            case 72:
            case 73:
                return R.mipmap.bg_share_snow;
            default:
                return R.mipmap.bg_share_sunny;
        }
    }
}
