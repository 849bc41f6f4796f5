/*
 * Builds a setup step's unit and notification switches from the stored settings and wires each one
 * to a tap listener. Each switch gets its two labels and its starting side from WeatherSettings.
 * For a temperature or wind tap, the lambda passes 1 for the second side or 0 for the first to
 * z_2.D under that setting's key, then tells the city listeners which setting type changed. The
 * time-format and notification switches hand their taps to SettingsCallbacks and WidgetCallbacks.
 * The binding is kept in a public field after inflation.
 */
package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvaro.weather.databinding.FragmentGuideUnitSettingBinding;
import com.google.android.gms.internal.play_billing.z_2;

import app.dispatch.WidgetCallbacks;
import app.util.SettingsCallbacks;
import app.util2.WeatherSettings;
import listener.CityListenerRegistry;
import weather.radar.R;

/**
 * Step 1 of the setup guide (ActivityLaunchGuideSetting): the units and the notification, each a
 * two-way switch that shows the stored setting and stores what the user picks.
 */
public class SubsProductsContinuation extends Fragment {
    public FragmentGuideUnitSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideUnitSettingBinding.inflate(inflater, container, false);
        // Both entry arrays need at least two items, or indexing [1] below throws; index 0 labels
        // the side for stored value 0 and index 1 the side for value 1.
        String[] temps = getResources().getStringArray(R.array.temp_entries);
        String[] winds = getResources().getStringArray(R.array.wind_speed_entries);
        // Temperature: Celsius (0) or Fahrenheit (1); the settings screen's setting type 3.
        binding.switchTemp.setState(temps[0], temps[1], WeatherSettings.getTemperatureUnit() == 1);
        // select is true for the second side, so picking Fahrenheit passes 1 and then notifies
        // type 3; picking Celsius passes 0.
        binding.switchTemp.setIOnSwitchClickListener(select -> {
            z_2.D(WeatherSettings.appContext, "setting_temperature_unit", select ? 1 : 0);
            CityListenerRegistry.notifySettingChanged(3);
        });
        // Wind speed: km/h (0) or mph (1); the settings screen's setting type 4.
        binding.switchWindSpeed.setState(winds[0], winds[1], WeatherSettings.getWindUnit() == 1);
        binding.switchWindSpeed.setIOnSwitchClickListener(select -> {
            z_2.D(WeatherSettings.appContext, "setting_wind_unit", select ? 1 : 0);
            CityListenerRegistry.notifySettingChanged(4);
        });
        // The first label is 12-hour, so the switch starts on the second side exactly when the
        // 24-hour format is stored.
        binding.switchTimeFormat.setState(getString(R.string.time_format_12h), getString(R.string.time_format_24h),
                WeatherSettings.is24HourFormat());
        binding.switchTimeFormat.setIOnSwitchClickListener(new SettingsCallbacks());
        binding.switchNotification.setState(getString(R.string.state_off), getString(R.string.state_on),
                WeatherSettings.isNotifySwitchOn());
        binding.switchNotification.setIOnSwitchClickListener(new WidgetCallbacks());
        return binding.getRoot();
    }
}
