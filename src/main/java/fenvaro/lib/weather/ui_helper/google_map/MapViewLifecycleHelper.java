/*
 * Relays each host lifecycle callback to the MapView held by a _GmsMapView, so the map follows the
 * create, start, resume, pause, stop and destroy steps of whatever drives this helper. The owner's
 * mapView is read at each call rather than cached, because the helper is built in the owner's
 * field initializer, before mapView is assigned. onCreate relaxes the thread's StrictMode policy
 * only for the duration of MapView.onCreate.
 */
package fenvaro.lib.weather.ui_helper.google_map;

import android.os.StrictMode;

import app.ui.LifecycleHelper;

import com.google.android.gms.maps.MapView;

/**
 * Forwards host lifecycle events to the owner's MapView.
 */
public final class MapViewLifecycleHelper extends LifecycleHelper {

    private final _GmsMapView owner;

    public MapViewLifecycleHelper(_GmsMapView owner) {
        super("GmsMapView");
        this.owner = owner;
    }

    @Override
    public final void onCreate() {
        MapView mapView = this.owner.mapView;
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        // The relaxed policy is built from the current one, and the finally block restores it even
        // if MapView.onCreate throws, so later code on this thread keeps its original checks.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
        try {
            // A null bundle means no saved map state is restored; the map starts fresh each time.
            mapView.onCreate(null);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public final void onDestroy() {
        this.owner.mapView.onDestroy();
    }

    @Override
    public final void onPause() {
        this.owner.mapView.onPause();
    }

    @Override
    public final void onResume() {
        this.owner.mapView.onResume();
    }

    @Override
    public final void onStart() {
        this.owner.mapView.onStart();
    }

    @Override
    public final void onStop() {
        this.owner.mapView.onStop();
    }

}
