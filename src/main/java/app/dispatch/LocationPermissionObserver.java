/*
 * Watches update events and starts locating when an event other than type -1 arrives while the
 * launch activity still needs a location update.
 */
package app.dispatch;

import android.annotation.SuppressLint;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.ui.activity.ActivityWeatherLaunch;

import app.location.WeatherLocatingHelper;
import app.weather.WeatherDataUtils;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

public final class LocationPermissionObserver implements Observer {
    public final ActivityWeatherLaunch activity;

    public LocationPermissionObserver(ActivityWeatherLaunch activity) {
        this.activity = activity;
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onChanged(Object obj) {
        // Events of type -1 are ignored, and none of the code below runs for them.
        if (((WeatherDataManager2.UpdateEvent) obj).type != -1) {
            try {
                if (WeatherDataUtils.needsLocationUpdate(activity)) {
                    androidx.lifecycle.h0_2<Integer> status = WeatherDataManager2.DataStatusHolder.status;
                    WeatherLocatingHelper.startLocating();
                    // One-shot: stop listening once locating has started
                    WeatherDataManager2.updateState.i(this);
                }
            } catch (Throwable e) {
                // Any failure while checking or starting is printed and swallowed, so the observer
                // callback itself never throws.
                e.printStackTrace();
            }
        }
    }

}
