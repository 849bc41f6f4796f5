/*
 * Runs once the map is ready. It stores the map on the view before the calls that follow, then
 * routes each map tap to fetchAddressAt. Finally it refreshes the address and moves the map to the
 * device.
 */
package citymap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView;

/**
 * Hands the ready map to the view: a tap picks the tapped point, the location layer is switched
 * on where allowed, and the map starts at the device (or the first saved city).
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final CityLocationMapView view;

    public MapReadyCallback(CityLocationMapView view) {
        this.view = view;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        view.googleMap = map;
        map.setOnMapClickListener(latLng -> CityLocationMapView.fetchAddressAt(view, latLng));
        view.refreshAddress(false);
        CityLocationMapView.locateDevice(view);
    }
}
