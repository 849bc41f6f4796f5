package app.alerts.ui;

import app.model2.Location2;
import googlemap.MapReadyListener;
import googlemap.MapWrapper;
import maps.model.internal.MarkerDelegate;
import mapmodel.MapException;
import mapmodel.Marker;
import app.map.MapController;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.RemoteException;

/**
 * Finishes scene setup once the map exists: it stores the map and marker controller, then triggers
 * the first data load.
 */
public final class MapReadyCallback implements MapReadyListener {

    public final EarthquakeMapScene scene;

    public MapReadyCallback(EarthquakeMapScene scene) {
        this.scene = scene;
    }

    @Override
    public void onMapReady(MapWrapper googleMap) {
        scene.googleMap = googleMap;
        scene.markerManager = new MapController(scene.binding.baseGoogleMapGmsMapView, googleMap);
        // Gestures are turned off so the camera moves only through list or marker selection.
        googleMap.getUiSettings().setGesturesEnabled(false);
        googleMap.getUiSettings().setControlsEnabled(true);
        try {
            googleMap.delegate.reset();
        } catch (RemoteException e) {
            throw new MapException(e);
        }
        googleMap.setOnMarkerClickListener(new MapWrapper.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                MarkerDelegate delegate = marker.delegate;
                try {
                    delegate.hideInfoWindow();
                } catch (RemoteException e) {
                    throw new MapException(e);
                }
                Object tag;
                try {
                    tag = ObjectWrapper.unwrap(delegate.getTag());
                } catch (RemoteException e) {
                    throw new MapException(e);
                }
                // Only markers tagged with a Location2 are handled and consumed; other markers
                // return false, which leaves the map's default click handling in place.
                if(tag instanceof Location2) {
                    Object markerTag;
                    try {
                        markerTag = ObjectWrapper.unwrap(delegate.getTag());
                    } catch (RemoteException e) {
                        throw new MapException(e);
                    }
                    Location2 earthquake = (Location2) markerTag;
                    int pos = -1;
                    for(int i = 0; i < scene.adapter.earthquakes.size(); i++) {
                        if(scene.adapter.earthquakes.get(i).equals(earthquake)) {
                            pos = i;
                            break;
                        }
                    }
                    EarthquakeMapScene.focusEarthquake(scene, earthquake, pos);
                    // The list scrolls to the tapped quake; pos is -1 if the quake is no longer
                    // listed.
                    scene.binding.baseEarthquakeRecyclerView.f0(pos);
                    return true;
                }
                return false;
            }
        });
        // Loads data now, because refreshEarthquakes returns early while googleMap is still null.
        scene.refreshEarthquakes();
    }
}
