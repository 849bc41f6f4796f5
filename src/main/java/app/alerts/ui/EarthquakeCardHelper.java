/*
 * Draws a non-interactive map of earthquakes around the selected city. Data arrives through
 * updateData and the map through EarthquakeMapReadyCallback, and each path calls
 * redrawEarthquakes, which returns until both googleMap and result are set, so whichever arrives
 * last triggers the drawing. A change of city id causes a refit: existing markers are cleared,
 * circles may be drawn, and the camera is moved to the city.
 */
package app.alerts.ui;

import com.google.android.gms.maps.CameraUpdate;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.s0_2;
import androidx.lifecycle.Lifecycle;

import cards.BaseCard;
import config.AppConfig;
import app.map.MapController;
import app.model2.CityData;
import app.model2.Location2;
import app.model2.WeatherData;

import com.google.android.gms.maps.model.LatLng;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewEarthquakeCardBinding;

import java.util.ArrayList;
import java.util.Locale;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.GoogleMap;

public final class EarthquakeCardHelper extends BaseCard {

    public final Lifecycle lifecycleOwner;
    public final BaseViewEarthquakeCardBinding binding;

    /**
     * Null until updateData runs, and replaced on each call.
     */
    public WeatherData result;
    public MapController mapDrawer;
    /**
     * True only during a redraw in which the city id differs from lastSourceId; it is reset at the
     * end of every redraw that gets past the early return.
     */
    public boolean needsRefit = false;
    /**
     * Starts at 0, so the first drawing with a nonzero city id always refits.
     */
    public int lastSourceId = 0;
    public GoogleMap googleMap;

    public EarthquakeCardHelper(FrameLayout card, Lifecycle lifecycleOwner) {
        binding = BaseViewEarthquakeCardBinding.inflate(LayoutInflater.from(card.getContext()), card, true);
        this.lifecycleOwner = lifecycleOwner;
        setContentView(binding.getRoot());
        // On the main thread the map is requested right away, and the view's lifecycle is bound
        // only if it has none yet. From any other thread, only the map request is posted to the
        // main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            binding.baseGoogleMapGmsMapView.mapView.getMapAsync(new EarthquakeMapReadyCallback(this));
            if (binding.baseGoogleMapGmsMapView.lifecycle.lifecycle == null) {
                binding.baseGoogleMapGmsMapView.lifecycle.bindLifecycle(lifecycleOwner);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> binding.baseGoogleMapGmsMapView.mapView.getMapAsync(new EarthquakeMapReadyCallback(this)));
        }
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void updateData(int selectedSourceId) {
        result = AppConfig.instance.getWeatherData(selectedSourceId);
        redrawEarthquakes();
    }

    @Override
    public final void applyTextColor(int cardBackgroundColor) {
        binding.baseGoogleMapGmsMapView.setProgressBarDark(false);
    }

    public final void redrawEarthquakes() {
        if (((result == null) || (googleMap == null))) {
            return;
        }

        // Compares against the previous city before overwriting it, so this redraw knows whether
        // the city changed.
        needsRefit = lastSourceId != result.getSettings().cityId;
        lastSourceId = result.getSettings().cityId;

        do {
            if (((result == null) || (googleMap == null))) {
                break;
            }
            // When flag 256 is reported as needing an update, an update is requested for it with
            // an empty id array.
            if ((result.getFlagsToUpdate(256) != 0)) {
                result.requestUpdate(new int[0], 256);
            }
            if (needsRefit) {
                // Markers are cleared only on a refit, so redraws for the same city add markers on
                // top of the existing ones.
                mapDrawer.clearMarkers();
            }

            final CityData city = result.getSettings();
            final ArrayList<Location2> earthquakes = result.getSavedLocations();
            s0_2.j(earthquakes.size(), "_EarthquakeMapCardHelper.result.size(): ", "g");
            boolean thermoCircleDrawn = false;

            // circles are only drawn on a refit, and only if a strong quake is close by
            if (needsRefit) {
                for (Location2 earthquake : earthquakes) {
                    if (((earthquake.accuracy >= 4.5) && (earthquake.distanceTo(city) < 700000))) {
                        thermoCircleDrawn = true;
                        break;
                    }
                }
            }

            // Circles go to every earthquake within 700000 of the city, whatever its accuracy, but
            // only if the check above found a qualifying one. Markers go to each earthquake with
            // accuracy at least 4.5 on every redraw.
            for (Location2 earthquake : earthquakes) {
                if (thermoCircleDrawn && (earthquake.distanceTo(city) < 700000)) {
                    // The color keeps the low 24 bits of priority and sets the top byte to 0x19.
                    // The radius is (2^accuracy + 10) × 1000, so an accuracy of 5 gives 42000.
                    mapDrawer.addCircle(
                            earthquake.latitude,
                            earthquake.longitude,
                            earthquake.priority,
                            0xffffff & earthquake.priority | 0x19000000,
                            (Math.pow(2.0, earthquake.accuracy) + 10.0) * 1000.0);
                }
                if (earthquake.accuracy >= 4.5) {
                    mapDrawer.addMarker(
                            earthquake.latitude, earthquake.longitude,
                            earthquake.priority,
                            String.format(Locale.US, "%.1f", earthquake.accuracy),
                            earthquake.timeZone,
                            earthquake.countryCode,
                            new Object[0]);
                }
            }

            // The camera is centered on the city at zoom 5 when circles were drawn, and at zoom 1
            // otherwise.
            if (needsRefit) {
                CameraUpdate md =
                        CameraUpdateFactory.newLatLngZoom(
                                new LatLng(city.latitude, city.longitude),
                                thermoCircleDrawn ? 5.0F : 1.0F);
                googleMap.animateCamera(md);
            }
        } while (false);

        needsRefit = false;
    }
}
