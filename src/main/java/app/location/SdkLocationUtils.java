/*
 * Gets a single fix from one named platform location provider (GPS, network or passive) and
 * reports it, or a failure, to the inherited listener. start checks that the provider is enabled
 * and that the needed permission is granted, then requests one update on the main looper and arms
 * a 10-second timeout; a failed check posts the timeout at once. Whichever comes first, the fix or
 * the timeout, first calls stopLocating, which cancels the other, and then notifies the listener.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;

public final class SdkLocationUtils extends LocationSource {

    public final LocationManager locationManager;
    /**
     * Platform provider name passed to LocationManager; it also decides which permission is
     * checked.
     */
    public final String provider;
    public final Handler handler;
    public boolean running = false;

    public SdkLocationUtils(String provider) {
        this.provider = provider;
        locationManager = (LocationManager) WeatherDataSupport.application.getSystemService(Context.LOCATION_SERVICE);
        handler = new Handler(Looper.getMainLooper());
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        if (!running) {
            running = true;
            handler.removeCallbacks(timeoutTask);
            // GPS needs fine location permission; the network and passive providers are accepted
            // with coarse permission.
            if (locationManager.isProviderEnabled(provider)
                    && (provider.equals(LocationManager.GPS_PROVIDER)
                    ? ContextCompat.checkSelfPermission(WeatherDataSupport.application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    : ContextCompat.checkSelfPermission(WeatherDataSupport.application, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                // A one-shot request delivered on the handler's main looper, so the listener and
                // the timeout run on the same thread.
                locationManager.requestSingleUpdate(provider, locationListener, handler.getLooper());
                handler.postDelayed(timeoutTask, 10000);
                Log.d("d", "_SdkLocationUtils.startLocating: provider=" + provider);
            } else {
                // Failure is posted rather than reported inline, so start returns before the
                // listener hears of it.
                handler.post(timeoutTask);
                Log.d("d", "_SdkLocationUtils.startLocating: failed because isProviderEnabled=false or !hasPermission, provider=" + provider);
            }
        }
    }

    @Override
    public void stop() {
        stopLocating();
    }

    /**
     * Can run more than once, since each step only cancels what may still be pending.
     */
    public void stopLocating() {
        running = false;
        handler.removeCallbacks(timeoutTask);
        locationManager.removeUpdates(locationListener);
    }

    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Stopping first removes the timeout, so this fix is not followed by a failure report
            // for the same request.
            stopLocating();
            if (listener != null) {
                listener.onLocatingResult(SdkLocationUtils.this, location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Removes the pending one-shot request so a late fix cannot arrive after the failure
            // has been reported.
            stopLocating();
            if (listener != null) {
                listener.onLocatingFailed(SdkLocationUtils.this);
            }
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "_SdkLocationUtils-" + provider;
    }
}
