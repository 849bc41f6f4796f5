/*
 * Combines a Google map and a RecyclerView list of Location2 entries taken from the WeatherData
 * that updateData fetches. The map arrives asynchronously, and until MapReadyCallback sets
 * googleMap and markerManager, refreshEarthquakes returns early and selectEarthquake only stores
 * pendingEarthquake. refreshEarthquakes draws circles and markers, swaps the adapter lists,
 * dispatches a diff and then applies any pending selection. List taps, marker taps and
 * selectEarthquake all move the camera, keep one extra marker for the chosen entry and call
 * updateSelection, which rebinds the old and new rows.
 */
package app.alerts.ui;

import cards.BaseCard;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import config.AppConfig;
import app.model2.CityData;
import app.model2.Location2;
import app.model2.WeatherData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.map.MapController;
import app.ui.LifecycleHelper;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewEarthquakeSceneBinding;

import java.util.ArrayList;
import java.util.Locale;

public final class EarthquakeMapScene extends BaseCard {

    public final BaseViewEarthquakeSceneBinding binding;

    public final SceneAdapter adapter;
    public final Lifecycle lifecycleOwner;

    public GoogleMap googleMap;
    public MapController markerManager;
    /**
     * Holds the cityId seen at the last refresh, which is compared against the current one to set
     * queryChanged.
     */
    public int lastZoom = 0;
    /**
     * The marker added by the last focus when no marker stood at that point. It is removed when
     * another such marker is added.
     */
    public Marker selectedMarker;
    public WeatherData query;
    /**
     * A selection requested before the map was ready, applied at the end of the next
     * refreshEarthquakes.
     */
    public Location2 pendingEarthquake;
    public boolean queryChanged;

    public EarthquakeMapScene(ViewGroup parent, Lifecycle owner) {
        binding = BaseViewEarthquakeSceneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
        lifecycleOwner = owner;
        setContentView(binding.getRoot());

        final Context ctx = parent.getContext();
        adapter = new SceneAdapter(this, ctx);
        binding.baseEarthquakeRecyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        binding.baseEarthquakeRecyclerView.setAdapter(adapter);

        // getMapAsync must be called on the main thread, so when the constructor runs on any other
        // thread the setup is posted to the main looper.
        if(Looper.getMainLooper() == Looper.myLooper()) {
            binding.baseGoogleMapGmsMapView.mapView.getMapAsync(new MapReadyCallback(this));
            LifecycleHelper lifecycleHelper = binding.baseGoogleMapGmsMapView.lifecycle;
            // Binds the lifecycle only if the map view's helper has none yet.
            if (lifecycleHelper.lifecycle == null) {
                lifecycleHelper.bindLifecycle(owner);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.baseGoogleMapGmsMapView.mapView.getMapAsync(new MapReadyCallback(EarthquakeMapScene.this));
                    LifecycleHelper lifecycleHelper = binding.baseGoogleMapGmsMapView.lifecycle;
                    if (lifecycleHelper.lifecycle == null) {
                        lifecycleHelper.bindLifecycle(lifecycleOwner);
                    }
                }
            });
        }
    }

    /**
     * Does nothing when the entry already equals the selection. The new selection is stored before
     * notifying, so the old row's rebind sees it as unselected and collapses, while the new row
     * expands.
     */
    public void updateSelection(Location2 earthquake, int pos) {
        if(!earthquake.equals(adapter.selectedEarthquake)) {
            final Location2 lastSelected = adapter.selectedEarthquake;
            final int lastSelectedPos = adapter.selectedPosition;
            adapter.selectedEarthquake = earthquake;
            adapter.selectedPosition = pos;
            if(lastSelected != null) {
                adapter.selectEarthquake(lastSelected, lastSelectedPos);
            }
            adapter.selectEarthquake(adapter.selectedEarthquake, adapter.selectedPosition);
        }
    }

    /**
     * Needs googleMap and markerManager to be set, which MapReadyCallback does.
     */
    public static void focusEarthquake(EarthquakeMapScene scene, Location2 earthquake, int pos) {
        scene.pendingEarthquake = null;
        CameraPosition position = scene.googleMap.getCameraPosition();
        CameraUpdate cu;
        // Zoom is raised to 7 only when it is below 7: at zoom 4 the camera jumps to 7, while at
        // zoom 10 it only recentres.
        if(position.zoom < 7f)
            cu = CameraUpdateFactory.newLatLngZoom(new LatLng(earthquake.latitude, earthquake.longitude),7f);
        else {
            LatLng latLng = new LatLng(earthquake.latitude, earthquake.longitude);
            cu = CameraUpdateFactory.newLatLng(latLng);
        }
        scene.googleMap.moveCamera(cu);

        // Markers are keyed by a latitude and longitude pair, and refreshEarthquakes already adds
        // one for each entry of accuracy 4.5 or more. When none exists at this point, a red marker
        // is added and the previous extra marker is removed by its position.
        if(!scene.markerManager.markers.containsKey(new Pair<Double, Double>(earthquake.latitude, earthquake.longitude))) {
            Marker marker = scene.markerManager.addMarker(earthquake.latitude, earthquake.longitude, 0xffff3333, String.format(Locale.US, "%.1f", earthquake.accuracy),
                    earthquake.timeZone, earthquake.countryCode, new Object[]{earthquake});
            if(scene.selectedMarker != null && marker != scene.selectedMarker)
                scene.markerManager.removeMarker(scene.selectedMarker.getPosition().latitude, scene.selectedMarker.getPosition().longitude);
            scene.selectedMarker = marker;
        }

        scene.updateSelection(earthquake, pos);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void updateData(int flag) {
        // The flag is passed unchanged to AppConfig.instance.getWeatherData.
        query = AppConfig.instance.getWeatherData(flag);
        refreshEarthquakes();
    }

    @Override
    public void applyTextColor(int color) {
        // The title colour is always white, whatever color is passed, and the scale resets to 1.
        // Both apply only to rows created afterwards.
        adapter.titleColor = Color.WHITE;
        adapter.detailColor = color;
        adapter.textScale = 1.0f;
        binding.baseGoogleMapGmsMapView.setProgressBarDark(false);
    }

    /**
     * Unlike focusEarthquake, this always zooms to 7. It also finds the list position itself,
     * leaving -1 when the entry is not in the list.
     */
    public void selectEarthquake(Location2 earthquake) {
        if(googleMap == null) {
            pendingEarthquake = earthquake;
            return;
        }
        pendingEarthquake = null;

        //focus camera
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(earthquake.latitude, earthquake.longitude),7f);
        googleMap.moveCamera(cu);

        //mark marker
        if(!markerManager.markers.containsKey(new Pair<Double, Double>(earthquake.latitude, earthquake.longitude))) {
            Marker marker = markerManager.addMarker(earthquake.latitude, earthquake.longitude, 0xffff3333, String.format(Locale.US, "%.1f", earthquake.accuracy),
                    earthquake.timeZone, earthquake.countryCode, new Object[]{earthquake});
            if(selectedMarker != null && marker != selectedMarker)
                markerManager.removeMarker(selectedMarker.getPosition().latitude, selectedMarker.getPosition().longitude);
            selectedMarker = marker;
        }

        //move list
        int pos = -1;
        for(int i = 0; i < adapter.earthquakes.size(); i++) {
            if(adapter.earthquakes.get(i).equals(earthquake)) {
                pos = i;
                break;
            }
        }
        binding.baseEarthquakeRecyclerView.scrollToPosition(pos);

        //highlight
        updateSelection(earthquake, pos);
    }

    public void refreshEarthquakes() {
        if(query == null || googleMap == null)
            return;

        // queryChanged is true on the first refresh unless cityId is 0, and whenever the city
        // differs from the last refresh.
        queryChanged = lastZoom != query.getSettings().cityId;
        lastZoom = query.getSettings().cityId;
        if(query != null && googleMap != null) {

            // A nonzero result for flag 256 triggers requestUpdate with that flag and an empty
            // array.
            if(query.getFlagsToUpdate(256) != 0) {
                query.requestUpdate(new int[] {}, 256);
            }

            // Existing markers are cleared only when the city changes.
            if(queryChanged) {
                markerManager.clearMarkers();
                ApplicationWeatherBase application = AppConfig.application;
            }

            final CityData city = query.getSettings();
            final ArrayList<Location2> earthquakes = query.getSavedLocations();
            boolean needToShowClosest = false;
            if(queryChanged) {
                for(Location2 earthquake : earthquakes) {
                    // Decides the later zoom: any entry of accuracy 4.5 or more that is closer
                    // than 700d * 1000d in distanceTo's units gives zoom 5; otherwise the zoom is
                    // 1.
                    if(earthquake.accuracy >= 4.5 && earthquake.distanceTo(city) < 700d * 1000d) {
                        needToShowClosest = true;
                        break;
                    }
                }
            }

            for(Location2 earthquake : earthquakes) {
                // The circle keeps the RGB of priority with alpha 0x19 (25 of 255). Its radius is
                // (2^accuracy + 10) * 1000, so accuracy 5 gives 42000 and accuracy 3 gives 18000.
                markerManager.addCircle(earthquake.latitude, earthquake.longitude, earthquake.priority, (earthquake.priority & 0x00ffffff) | (0x19 << 24), (Math.pow(2, earthquake.accuracy) + 10) * 1000);
                if(earthquake.accuracy >= 4.5)
                    markerManager.addMarker(earthquake.latitude, earthquake.longitude, earthquake.priority, String.format(Locale.US, "%.1f", earthquake.accuracy), earthquake.timeZone, earthquake.countryCode, new Object[]{earthquake});
            }

            // The old list must be copied into previousEarthquakes before earthquakes is replaced,
            // because diffCallback reads both lists; move detection is off.
            adapter.previousEarthquakes.clear();
            adapter.previousEarthquakes.addAll(adapter.earthquakes);
            adapter.earthquakes.clear();
            adapter.earthquakes.addAll(earthquakes);
            DiffUtil.calculateDiff(adapter.diffCallback,false).dispatchUpdatesTo(adapter);
            // A pending selection takes precedence over recentring on the city.
            if(pendingEarthquake != null)
                selectEarthquake(pendingEarthquake);
            else if(queryChanged) {
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(city.latitude, city.longitude), needToShowClosest ? 5f : 1f);
                googleMap.animateCamera(cu);
            }
        }
        queryChanged = false;
    }
}
