/*
 * Lets the user pick how opaque the screen's shadow background is. It shows the saved fraction on
 * a 0 to 100 seek bar and updates both shadow views live while dragging. The fraction is saved and
 * registered city listeners are walked only when the drag ends.
 */
package com.fenvaro.weather.base.ui.activity;

import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityBackgroundAlphaBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;
import com.google.android.gms.internal.play_billing.z_2;

import listener.CityChangeListener;
import listener.CityListenerRegistry;
import app.util2.WeatherSettings;

import weather.radar.R;

/**
 * 背景透明度设置界面
 */
public abstract class ActivityBackgroundAlphaBase<T extends ActivityBackgroundAlphaBaseBinding> extends BaseActivity<T> {

    /**
     * Lower bound for the alpha applied to the shadow views.
     */
    public static final int ZERO = 0;

    @Override
    public final void preCreate() {
    }

    @Override
    public void initViews() {
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_background_opacity));
    }

    @Override
    public void initData() {
        // The lambda calls super.onBackPressed(), which is the BaseActivity version, so any
        // onBackPressed override in a subclass is skipped on this path.
        viewBinding.titleView.btnBack.setOnClickListener(v -> super.onBackPressed());

        float value = z_2.t(WeatherSettings.appContext, "setting_background_alpha", 0.5F);
        // The saved fraction becomes a percentage for the bar, for example 0.5 gives progress 50
        // and the label "50 %". The label uses an int cast, so 0.335 shows as "33 %".
        viewBinding.backgroundAlphaSeek.setProgress(value * 100);
        viewBinding.viewShadowBackground.setAlpha(value);
        viewBinding.viewScrollShadowBackground.setAlpha(value);
        String alpha = (int) (value * 100) + " %";
        viewBinding.backgroundAlphaValue.setText(alpha);
        viewBinding.backgroundAlphaValue.setVisibility(View.VISIBLE);

        viewBinding.backgroundAlphaSeek.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public final void onProgressChanged(float progressFloat, int progress) {
                // A negative progress is floored to alpha 0. Any other value is divided by 100, so
                // 35 gives 0.35.
                if (progress / 100f < ZERO) {
                    viewBinding.viewShadowBackground.setAlpha(ZERO);
                    viewBinding.viewScrollShadowBackground.setAlpha(ZERO);
                } else {
                    viewBinding.viewShadowBackground.setAlpha(progress / 100f);
                    viewBinding.viewScrollShadowBackground.setAlpha(progress / 100f);
                }
                String alpha = progress + " %";
                viewBinding.backgroundAlphaValue.setText(alpha);
                // The value label is hidden during the drag and shown again when the drag
                // finishes.
                viewBinding.backgroundAlphaValue.setVisibility(View.GONE);
            }

            @Override
            public final void onProgressFinished(float progressFloat, int progress) {
                // The fraction is stored, not the percentage, so a progress of 35 is saved as
                // 0.35, matching the scale read back in initData.
                z_2.C(WeatherSettings.appContext, "setting_background_alpha", progress / 100f);
                viewBinding.backgroundAlphaValue.setVisibility(View.VISIBLE);
                for (CityChangeListener cityChangeListener : CityListenerRegistry.listeners) {
                    // only a null check on each registered listener
                    cityChangeListener.getClass();
                }
            }
        });
    }
}
