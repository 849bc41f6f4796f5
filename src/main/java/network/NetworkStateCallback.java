/*
 * For every network that becomes available, asks each city from
 * WeatherDataManager2.getCityListCopy for its stale flags and dispatches only those flags.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

/**
 * When a network comes up, the saved cities fetch whatever of their weather is out of date.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        for (WeatherDataManager city : WeatherDataManager2.getCityListCopy()) {
            int stale = city.getFlagsToUpdate();
            // Zero means nothing is stale, so no update is sent.
            if (stale != 0) {
                city.dispatchUpdates(stale, false);
            }
        }
    }
}
