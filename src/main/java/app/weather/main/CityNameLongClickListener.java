/*
 * Opens the weather management screen when the city name is long-pressed. The host fragment's
 * activity serves as both the launch context and the Intent's source.
 */
package app.weather.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvaro.weather.ui.activity.ActivityWeatherManage;

import android.content.Intent;

import launch.ActivityLauncher;
import launch.StartActivityTask;

public final class CityNameLongClickListener implements View.OnLongClickListener {

    public final WeatherMainFragment fragment;

    public CityNameLongClickListener(WeatherMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        ActivityLauncher.start(activity, new StartActivityTask(activity, new Intent(activity, ActivityWeatherManage.class)));
        // Returning true consumes the long press, so it is not treated as a plain click as well.
        return true;
    }
}
