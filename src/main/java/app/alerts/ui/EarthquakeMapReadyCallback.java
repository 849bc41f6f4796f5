/*
 * Finishes the earthquake card's setup once the map is ready. It stores the map and a
 * MapController on the helper, turns off all gestures and zoom controls, installs the marker tap
 * handler, then calls redrawEarthquakes so data that arrived before the map is drawn.
 */
package app.alerts.ui;

import app.map.MapController;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class EarthquakeMapReadyCallback implements OnMapReadyCallback {

    private final EarthquakeCardHelper cardHelper;

    public EarthquakeMapReadyCallback(EarthquakeCardHelper cardHelper) {
        this.cardHelper = cardHelper;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        cardHelper.googleMap = map;
        cardHelper.mapDrawer = new MapController(cardHelper.binding.baseGoogleMapGmsMapView, map);

        cardHelper.googleMap.getUiSettings().setAllGesturesEnabled(false);
        cardHelper.googleMap.getUiSettings().setZoomControlsEnabled(false);
        cardHelper.googleMap.resetMinMaxZoomPreference();
        cardHelper.googleMap.setOnMarkerClickListener(new MarkerClickListener());

        cardHelper.redrawEarthquakes();
    }
}
