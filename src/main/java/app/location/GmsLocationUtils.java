/*
 * Gets a position through the Google Play fused location client and reports it, or a failure, to
 * the listener inherited from LocationSource. start requests updates at high accuracy when fine
 * permission is granted, at the request's default priority when only coarse permission is granted,
 * and otherwise fails at once; when a request is made it also arms a 10-second timeout. The first
 * location of a non-empty batch is passed on as a result. The timeout, an empty batch or a null
 * location all end in timeoutTask, which removes updates and reports failure.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;

public final class GmsLocationUtils extends LocationSource {

    public final FusedLocationProviderClient fusedClient;
    public final Handler handler;
    /**
     * Prevents a second request while one is active; stop and timeoutTask clear it.
     */
    public boolean running = false;

    public GmsLocationUtils() {
        fusedClient = LocationServices.getFusedLocationProviderClient(WeatherDataSupport.application);
        handler = new Handler(Looper.getMainLooper());
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        if (!running) {
            running = true;
            // Drops any timeout left from an earlier run before a new one is armed.
            handler.removeCallbacks(timeoutTask);
            boolean hasFine = ContextCompat.checkSelfPermission(WeatherDataSupport.application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (hasFine) {
                var request = new LocationRequest();
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Asks the client to hold back a fix until one of the requested accuracy is
                // available.
                request.setWaitForAccurateLocation(true);
                // Updates arrive on the main looper, the same thread the handler uses, so the
                // callback and the timeout never run at the same time.
                fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
                handler.postDelayed(timeoutTask, 10000);
                Log.d("b", "_GmsLocationUtils.startLocating: PRIORITY_HIGH_ACCURACY");
                return;
            }
            boolean hasCoarse = ContextCompat.checkSelfPermission(WeatherDataSupport.application, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (hasCoarse) {
                var request = new LocationRequest();
                request.setWaitForAccurateLocation(true);
                fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
                handler.postDelayed(timeoutTask, 10000);
                Log.d("b", "_GmsLocationUtils.startLocating: getPriority=" + request.getPriority());
                return;
            }
            // With neither permission, failure is posted rather than called directly, so the
            // listener hears of it after start returns.
            handler.post(timeoutTask);
            Log.d("b", "_GmsLocationUtils.startLocating: failed because !hasPermission");
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(timeoutTask);
        fusedClient.removeLocationUpdates(locationCallback);
    }

    @NonNull
    @Override
    public String toString() {
        // Label used when FuseLocationUtils logs this source.
        return "_GmsLocationUtils-PRIORITY_HIGH_ACCURACY";
    }

    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            // An empty batch is handled like a timeout: the failure path runs on the next handler
            // turn.
            if (locationResult.getLocations().isEmpty()) {
                handler.post(timeoutTask);
                return;
            }
            // Only the first location of a batch is used.
            var location = locationResult.getLocations().get(0);
            if (location == null) {
                handler.post(timeoutTask);
                return;
            }
            if (listener != null) {
                listener.onLocatingResult(GmsLocationUtils.this, location);
            }
        }
    };

    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Tears the request down the same way stop does, then reports failure.
            running = false;
            handler.removeCallbacks(timeoutTask);
            fusedClient.removeLocationUpdates(locationCallback);
            if (listener != null) {
                listener.onLocatingFailed(GmsLocationUtils.this);
            }
        }
    };
}
