/*
 * Location screen built on ActivityLocationBase. changeUi replaces the window background with a
 * drawable and puts equal margins on all four sides of the tips text. getNextActivityClass returns
 * this instance's own runtime class. preCreate does nothing, and a static launcher goes through
 * SettingsCallbacks.
 */
package com.fenvaro.weather.ui.activity;

import app.util.SettingsCallbacks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.base.databinding.ActivityLocationBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;

import display.DensityUtils;
import weather.radar.R;

public class ActivityWeatherLocation extends ActivityLocationBase<ActivityLocationBaseBinding> {
    public ActivityWeatherLocation() {
    }

    @Override
    public final void preCreate() {
    }

    @Override
    public final void changeUi() {
        // The drawable is set on the window's decor view, so it sits behind the whole content area
        // rather than one view.
        this.getWindow().getDecorView().setBackgroundResource(R.drawable.ic_launch_guide_bg_setting);
        int margin = (int) DensityUtils.dpToPx(40.0F);
        // The cast assumes the tips view sits inside a ConstraintLayout. Any other parent's params
        // would throw a ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.viewBinding.locationTipsTv.getLayoutParams();
        layoutParams.setMargins(margin , margin , margin , margin);
        // The params are set again after editing so the view requests a new layout with the
        // margins.
        this.viewBinding.locationTipsTv.setLayoutParams(layoutParams);
    }

    @Override
    public final Class<? extends Activity> getNextActivityClass() {
        // The value comes from getClass() at runtime, so a subclass instance would return the
        // subclass.
        return (Class<? extends Activity>) this.getClass();
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context , ActivityWeatherLocation.class);
    }
}
