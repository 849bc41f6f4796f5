/*
 * Reacts to the umbrella checkbox changing. It passes the new checked state, under the key
 * "setting_bring_umbrella" and with the application context, to an outside helper. It then has the
 * owning activity apply the same state to the umbrella seek bar and checkbox taken from its view
 * binding.
 */
package app.dispatch;

import android.widget.CompoundButton;

import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;

import app.util2.WeatherSettings;

public final class AlwaysReadyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityAlwaysReadyBase activity;

    public AlwaysReadyCheckListener(ActivityAlwaysReadyBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ActivityAlwaysReadyBase act8 = activity;
        com.google.android.gms.internal.play_billing.z_2.F(WeatherSettings.appContext, "setting_bring_umbrella", isChecked);
        ActivityAlwaysReadyBaseBinding binding = (ActivityAlwaysReadyBaseBinding) act8.binding;
        act8.applyToggleState(
                binding.seekBarUmbrella,
                binding.umbrellaCheckBox,
                isChecked
        );
    }
}
