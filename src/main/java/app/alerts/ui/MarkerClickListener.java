package app.alerts.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Consumes marker taps after hiding the marker's info window, so the map's default tap handling
 * does not run.
 */
public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {

    @Override
    public final boolean onMarkerClick(Marker marker) {
        marker.hideInfoWindow();
        // Returning true stops the map's own handling of the tap.
        return true;
    }
}
