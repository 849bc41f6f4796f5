/*
 * Reacts to the snow checkbox by passing its new state to z_2.F under
 * "setting_umbrella_with_snow". It then enables the umbrella seek bar and checkbox whenever snow
 * or the rain box is checked. UmbrellaRainListener mirrors it with the roles of the two boxes
 * swapped.
 */
package app.dispatch;

import android.widget.CompoundButton;

import app.util2.WeatherSettings;

import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;

public final class UmbrellaSnowListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReadyBase activity;

    public UmbrellaSnowListener(ActivityAlwaysReadyBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int ignore = ActivityAlwaysReadyBase.ALWAYS_READY;
        ActivityAlwaysReadyBase activity = this.activity;
        boolean withSnow = isChecked;
        // Throws NullPointerException here if the activity is null, before anything is written.
        activity.getClass();

        com.google.android.gms.internal.play_billing.z_2.F(WeatherSettings.appContext, "setting_umbrella_with_snow", withSnow);
        ActivityAlwaysReadyBaseBinding viewBinding = (ActivityAlwaysReadyBaseBinding) activity.viewBinding;
        boolean enabled = withSnow;
        // enabled means snow or rain is checked. For example, snow off with rain on stays true,
        // and only both off gives false.
        if (!withSnow) {
            enabled = viewBinding.rainCheckBox.isChecked();
        }

        activity.applyToggleState(viewBinding.seekBarUmbrella, viewBinding.umbrellaCheckBox, enabled);
    }
}
