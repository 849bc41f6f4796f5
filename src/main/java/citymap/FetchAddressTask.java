/*
 * One reverse-geocoding request. run asks the platform Geocoder for the first address at latLng
 * and turns it into an AddressResult. It stores that result on the view only if counter still
 * equals the view's requestCounter, then refreshes the shown name.
 */
package citymap;

import android.location.Address;
import android.location.Geocoder;

import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a picked point and shows its name; a result that is no longer the
 * newest request is dropped.
 */
public final class FetchAddressTask implements Runnable {
    public final CityLocationMapView view;
    public final LatLng latLng;
    public final int counter;

    public FetchAddressTask(CityLocationMapView view, LatLng latLng, int counter) {
        this.view = view;
        this.latLng = latLng;
        this.counter = counter;
    }

    @Override
    public void run() {
        // Stays null when the lookup throws or finds nothing, so the view's address is cleared
        // rather than left from an earlier point.
        CityLocationMapView.AddressResult result = null;
        try {
            List<Address> addresses = new Geocoder(view.getContext(), Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                result = CityLocationMapView.buildAddressResult(addresses.get(0), latLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a later request has moved requestCounter from 5 to 6, a lookup started with 5 ends
        // here and its result is dropped.
        if (counter != view.requestCounter) {
            return;
        }
        view.addressInfo = result;
        view.refreshSelectedName();
    }
}
