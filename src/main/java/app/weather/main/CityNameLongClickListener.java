package app.weather.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvaro.weather.ui.activity.ActivityWeatherManage;

import launch.ActivityLauncher;

/**
 * Opens the city management screen when the city name in the main title is long-pressed.
 */
public final class CityNameLongClickListener implements View.OnLongClickListener {

    public final WeatherMainFragment fragment;

    public CityNameLongClickListener(WeatherMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        ActivityLauncher.start(activity, ActivityWeatherManage.class);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
