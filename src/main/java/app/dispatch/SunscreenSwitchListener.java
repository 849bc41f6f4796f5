/*
 * Responds to the sunscreen switch on the always-ready screen by passing the new state on and
 * updating the matching controls.
 */
package app.dispatch;

import android.widget.CompoundButton;

import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;
import app.util2.WeatherSettings;

import java.util.Objects;

public final class SunscreenSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReadyBase activity;

    public SunscreenSwitchListener(ActivityAlwaysReadyBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        int i = ActivityAlwaysReadyBase.ALWAYS_READY;
        ActivityAlwaysReadyBase activityAlwaysReadyBase = this.activity;
        Objects.requireNonNull(activityAlwaysReadyBase);
        // The app context, the preference key "setting_bring_sunscreen" and the checked state go
        // to z_2.F before the UI changes.
        com.google.android.gms.internal.play_billing.z_2.F(WeatherSettings.appContext, "setting_bring_sunscreen", isChecked);
        // applyToggleState receives the sunscreen seek bar and check box with the same state,
        // keeping them in step with the switch.
        activityAlwaysReadyBase.applyToggleState(((ActivityAlwaysReadyBaseBinding)activityAlwaysReadyBase.viewBinding).seekBarSunscreen, ((ActivityAlwaysReadyBaseBinding)activityAlwaysReadyBase.viewBinding).sunscreenCheckBox, isChecked);
    }
}
