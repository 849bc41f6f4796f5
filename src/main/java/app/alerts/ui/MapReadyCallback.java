/*
 * Receives the map once it is ready and stores it, with a new MapController, on the scene. It
 * turns off map gestures but keeps the zoom buttons, and routes marker taps to the list. It ends
 * by calling refreshEarthquakes, since any earlier calls returned early without a map.
 */
package app.alerts.ui;

import app.model2.Location2;
import app.map.MapController;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final EarthquakeMapScene scene;

    public MapReadyCallback(EarthquakeMapScene scene) {
        this.scene = scene;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        scene.googleMap = googleMap;
        scene.markerManager = new MapController(scene.binding.baseGoogleMapGmsMapView, googleMap);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.resetMinMaxZoomPreference();
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.hideInfoWindow();
                Object tag = marker.getTag();
                // Only markers tagged with a Location2 are handled: the entry's list position is
                // found (or -1), the map focuses it and the list scrolls there. Returning true
                // skips the default marker behaviour, and other markers return false.
                if(tag instanceof Location2) {
                    Location2 earthquake = (Location2) marker.getTag();
                    int pos = -1;
                    for(int i = 0; i < scene.adapter.earthquakes.size(); i++) {
                        if(scene.adapter.earthquakes.get(i).equals(earthquake)) {
                            pos = i;
                            break;
                        }
                    }
                    EarthquakeMapScene.focusEarthquake(scene, earthquake, pos);
                    scene.binding.baseEarthquakeRecyclerView.scrollToPosition(pos);
                    return true;
                }
                return false;
            }
        });
        scene.refreshEarthquakes();
    }
}
