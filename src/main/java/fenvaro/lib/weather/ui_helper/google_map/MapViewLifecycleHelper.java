package fenvaro.lib.weather.ui_helper.google_map;

import android.os.StrictMode;

import app.ui.LifecycleHelper;

import com.google.android.gms.maps.MapView;

import lb.a_2;
import lb.c_2;
import lb.g_2;
import lb.j_2;
import lb.k_2;

/**
 * Forwards host lifecycle events to the owner's MapView delegate.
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
        a_2 mapViewDelegate = mapView.a;
        // Disk or network access during map creation would trip the current StrictMode thread
        // policy, so it is relaxed only for this call.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
        try {
            mapViewDelegate.d(null, new g_2(mapViewDelegate, null));
            // When no delegate has been created yet, the static helper is handed the MapView as a
            // fallback.
            if (mapViewDelegate.a == null) {
                a_2.b(mapView);
            }
        } finally {
            // The earlier policy is always restored, even if creation throws.
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public final void onDestroy() {
        // Destroy, pause and stop call the delegate directly once it exists; before that, the
        // integer passed to c stands in for that event.
        a_2 mapViewDelegate = this.owner.mapView.a;
        c_2 iMapViewDelegate = mapViewDelegate.a;
        if (iMapViewDelegate != null) {
            iMapViewDelegate.onDestroy();
        } else {
            mapViewDelegate.c(1);
        }
    }

    @Override
    public final void onPause() {
        a_2 mapViewDelegate = this.owner.mapView.a;
        c_2 iMapViewDelegate = mapViewDelegate.a;
        if (iMapViewDelegate != null) {
            iMapViewDelegate.onPause();
        } else {
            mapViewDelegate.c(5);
        }
    }

    @Override
    public final void onResume() {
        a_2 mapViewDelegate = this.owner.mapView.a;
        // Resume and start always go through d, which gets the delegate created first if needed.
        mapViewDelegate.d(null, new k_2(mapViewDelegate));
    }

    @Override
    public final void onStart() {
        a_2 mapViewDelegate = this.owner.mapView.a;
        mapViewDelegate.d(null, new j_2(mapViewDelegate));
    }

    @Override
    public final void onStop() {
        a_2 mapViewDelegate = this.owner.mapView.a;
        c_2 iMapViewDelegate = mapViewDelegate.a;
        if (iMapViewDelegate != null) {
            iMapViewDelegate.onStop();
        } else {
            mapViewDelegate.c(4);
        }
    }

}
