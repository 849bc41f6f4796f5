/*
 * Reacts to the rain checkbox by passing its new state to z_2.F under
 * "setting_umbrella_with_rain". It then enables the umbrella seek bar and checkbox whenever rain
 * or the snow box is checked. UmbrellaSnowListener mirrors it with the roles of the two boxes
 * swapped.
 */
package app.dispatch;

import android.widget.CompoundButton;

import app.util2.WeatherSettings;

import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;

public final class UmbrellaRainListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReadyBase activity;

    public UmbrellaRainListener(ActivityAlwaysReadyBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int ignore = ActivityAlwaysReadyBase.ALWAYS_READY;
        ActivityAlwaysReadyBase activity = this.activity;
        boolean withRain = isChecked;
        // Throws NullPointerException here if the activity is null, before anything is written.
        activity.getClass();

        com.google.android.gms.internal.play_billing.z_2.F(WeatherSettings.appContext, "setting_umbrella_with_rain", withRain);
        ActivityAlwaysReadyBaseBinding viewBinding = (ActivityAlwaysReadyBaseBinding) activity.viewBinding;
        boolean enabled = withRain;
        // enabled means rain or snow is checked. For example, rain off with snow on stays true,
        // and only both off gives false.
        if (!withRain) {
            enabled = viewBinding.snowCheckBox.isChecked();
        }

        activity.applyToggleState(viewBinding.seekBarUmbrella, viewBinding.umbrellaCheckBox, enabled);
    }
}
