/*
 * Deferred task that sets the height of the main screen's bottom spacer view from a pixel height
 * and a flag fixed at construction, capped at 50dp. The activity is reached through the outer
 * field of the ActivityWeatherMain.InsetsCallback passed in.
 */
package com.fenvaro.weather.ui.main;

import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;

import display.DensityUtils;

public final class BottomSpaceRunnable implements Runnable {
    public final ActivityWeatherMain.InsetsCallback owner;
    public final boolean applyHeight;
    public final int heightPx;

    public BottomSpaceRunnable(final ActivityWeatherMain.InsetsCallback insetsCallback, boolean b, int i) {
        this.applyHeight = b;
        heightPx = i;
        owner = insetsCallback;
    }

    @Override
    public final void run() {
        // Nothing changes unless applyHeight is set and the height is positive, so a zero or
        // negative height leaves the spacer at its previous size.
        if (applyHeight && heightPx > 0) {
            BaseActivity activity = owner.outer;
            ActivityWeatherMainBinding binding = (ActivityWeatherMainBinding) activity.viewBinding;
            int currentCityId = ActivityWeatherMain.currentCityId;
            View viewBottomHeightSpace = binding.viewBottomHeightSpace;
            ViewGroup.LayoutParams layoutParams = viewBottomHeightSpace.getLayoutParams();
            // If 50dp converts to 150px, a 200px request becomes 150px, while a 120px request is
            // kept unchanged.
            int height = heightPx;
            // Cap the bottom space at 50dp
            if (height > DensityUtils.dpToPx(50.0f)) {
                height = (int) DensityUtils.dpToPx(50.0f);
            }
            // The height is assigned through the layout params, which are then reapplied so the
            // new height takes effect with a fresh layout.
            layoutParams.height = height;
            viewBottomHeightSpace.setLayoutParams(layoutParams);
        }

    }
}
