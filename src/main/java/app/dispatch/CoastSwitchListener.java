/*
 * Handles a compound button's check change by passing the app context, the key
 * "setting_bring_coast" and the new state to z_2.F. It then has the activity apply that same state
 * to its coat seek bar and coat checkbox.
 */
package app.dispatch;

import android.widget.CompoundButton;

import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;

import app.util2.WeatherSettings;

public final class CoastSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReadyBase activity;

    public CoastSwitchListener(ActivityAlwaysReadyBase activityAlwaysReadyBase) {
        this.activity = activityAlwaysReadyBase;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int alwaysReady = ActivityAlwaysReadyBase.ALWAYS_READY;
        ActivityAlwaysReadyBase activityAlwaysReadyBase = this.activity;
        activityAlwaysReadyBase.getClass();
        com.google.android.gms.internal.play_billing.z_2.F(WeatherSettings.appContext, "setting_bring_coast", checked);
        ActivityAlwaysReadyBaseBinding activityAlwaysReadyBaseBinding = (ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.viewBinding;
        // The view binding is cast to ActivityAlwaysReadyBaseBinding, so this listener only fits
        // an activity inflated with that layout.
        activityAlwaysReadyBase.applyToggleState(activityAlwaysReadyBaseBinding.seekBarCoat, activityAlwaysReadyBaseBinding.coatCheckBox, checked);
    }
}
