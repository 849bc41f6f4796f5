/*
 * Lets the user pan a map and shows a place name for the spot under its centre, found by reverse
 * geocoding. When the camera comes to rest, the search is debounced for 500 ms and then run on
 * AppConfig.executor as a DownloadRunnable. The result is posted back to the main thread, written
 * to cityNameView, stored in lastResult, and the search button is enabled. A subclass acts on
 * lastResult in performSearch(). The location button asks for coarse-location permission and then
 * for a single network fix, and moves the camera to that fix.
 */
package fenvaro.lib.weather.ui_helper.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.model2.CityInfo2;
import app.model2.WeatherData;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.CameraUpdateFactory;

import weather.radar.R;


import app.map.MapController;
import config.AppConfig;
import androidx.core.app.ActivityCompat;
import app.ui.LifecycleHelper;

public abstract class MapSearchActivityBase extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;

    private static final String TAG = "MapSearchActivityBase";

    public _GmsMapView mapView;
    public AppCompatTextView cityNameView;
    public AppCompatTextView searchButton;
    public GoogleMap googleMap;
    /**
     * Set only by resultCallback and cleared each time a new search starts, so the search button
     * and performSearch() only ever see a result for the current camera target.
     */
    public SearchResult lastResult;
    /**
     * The most recently started task. It is kept so the next search can mark it cancelled and drop
     * its late result.
     */
    public DownloadRunnable downloadTask;

    /**
     * Moves the map to the fix at zoom level 9. It uses googleMap without a null check, so it
     * relies on the location button refusing to act until the map has loaded.
     */
    public final LocationListener locationListener = loc -> {
        final LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 9);
        googleMap.animateCamera(update);
    };

    /**
     * Debounces camera movement: each idle event removes any pending searchRunnable and schedules
     * it again, so a search runs only once the camera has stayed still for 500 ms.
     */
    public final GoogleMap.OnCameraIdleListener cameraIdleListener = () -> {
        final Handler h = MapSearchActivityBase.this.mainHandler;
        final Runnable r = MapSearchActivityBase.this.searchRunnable;
        h.removeCallbacks(r);
        h.postDelayed(r, 500);
    };

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs on the main thread. Flagging the previous task cancelled stops its result from being
     * delivered, because the flag is checked in a main-thread post.
     */
    public final Runnable searchRunnable = () -> {
        if (downloadTask != null) {
            downloadTask.cancelled = true;
        }
        lastResult = null;
        searchButton.setEnabled(false);

        // googleMap is non-null here, because this runnable is scheduled only by
        // cameraIdleListener, and that listener is installed inside getMapAsync after googleMap is
        // assigned.
        final GoogleMap map = googleMap;
        final CameraPosition position = map.getCameraPosition();
        final LatLng latLng = position.target;
        final DownloadRunnable task = new DownloadRunnable(
                getApplicationContext(), latLng, MapSearchActivityBase.this.resultCallback
        );
        AppConfig.executor.execute(task);
        downloadTask = task;
        cityNameView.setText(R.string.Accu_Loading);
    };

    /**
     * Shows the first candidate's name, or the unknown-place string when the list is empty. An
     * empty list also comes back after a geocoder IOException.
     */
    public final SearchCallback resultCallback = result -> {
        final ArrayList<CityInfo2> locations = result.results;
        String name = (!locations.isEmpty()) ? locations.get(0).name : null;
        if (TextUtils.isEmpty(name)) {
            cityNameView.setText(R.string.fenvaro_unknown);
        } else {
            cityNameView.setText(name);
        }
        lastResult = result;
        searchButton.setEnabled(true);
    };

    public static final class SearchResult {
        public final ArrayList<CityInfo2> results;
        public final LatLng latLng;

        public SearchResult(ArrayList<CityInfo2> results, LatLng latLng) {
            this.results = results;
            this.latLng = latLng;
        }
    }

    public interface SearchCallback {
        void onResultsReady(SearchResult result);
    }

    /**
     * Fetches up to 5 addresses for latLng on a worker thread and turns them into a list of named
     * candidates with no duplicate names. The callback is held through a WeakReference, so this
     * task does not keep the callback alive by itself. cancelled is written and read only on the
     * main thread.
     */
    public static final class DownloadRunnable implements Runnable {
        public final Context context;
        public final LatLng latLng;
        public final WeakReference<SearchCallback> callbackRef;
        public boolean cancelled = false;

        public DownloadRunnable(Context ctx, LatLng latLng2, SearchCallback searchCallback) {
            context = ctx;
            latLng = latLng2;
            callbackRef = new WeakReference<>(searchCallback);
        }

        public void run() {
            final LatLng latLng = this.latLng;
            final ArrayList<CityInfo2> cityList = new ArrayList<CityInfo2>();
            try {
                final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                final List<Address> locationList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 5);
                if (locationList != null && !locationList.isEmpty()) {

                    // Debug logging only: each address field gets a prefix from 1 to 9 so it can
                    // be read in the log.
                    for (Address address : locationList) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(1).append(address.getCountryCode());
                        sb.append(", ").append(2).append(address.getCountryName());
                        sb.append(", ").append(3).append(address.getAdminArea());
                        sb.append(", ").append(4).append(address.getSubAdminArea());
                        sb.append(", ").append(5).append(address.getLocality());
                        sb.append(", ").append(6).append(address.getSubLocality());
                        sb.append(", ").append(7).append(address.getThoroughfare());
                        sb.append(", ").append(8).append(address.getSubThoroughfare());
                        sb.append(", ").append(9).append(address.getFeatureName());
                        Log.d(TAG, "MapSearchActivityBase.DownloadRunnable: address=" + sb);
                    }

                    // Names already added, shared across all addresses, so a street that appears
                    // in several of the 5 results is listed once. Candidates are added per address
                    // in this order: feature name, sub-thoroughfare, thoroughfare, sub-locality,
                    // then locality or sub-admin area.
                    final HashSet<String> nameSet = new HashSet<>();
                    for (Address address : locationList) {
                        if (address == null) {
                            continue;
                        }

                        // getFeatureName()
                        String featureName = address.getFeatureName();
                        // The feature name and the sub-thoroughfare are checked with the road
                        // rule, which needs a run of 4 letters. Later fields need only 2.
                        if (!nameSet.contains(featureName) && isValidLocationName(featureName, true)) {
                            cityList.add(buildSearchResult(address, featureName, latLng));
                            nameSet.add(featureName);
                        }

                        // getSubThoroughfare()
                        String subThoroughfare = address.getSubThoroughfare();
                        if (!nameSet.contains(subThoroughfare) && isValidLocationName(subThoroughfare, true)) {
                            cityList.add(buildSearchResult(address, subThoroughfare, latLng));
                            nameSet.add(subThoroughfare);
                        }

                        // getThoroughfare()
                        String thoroughfare = address.getThoroughfare();
                        if (!nameSet.contains(thoroughfare) && isValidLocationName(thoroughfare, false)) {
                            cityList.add(buildSearchResult(address, thoroughfare, latLng));
                            nameSet.add(thoroughfare);
                        }

                        // getSubLocality()
                        String subLocality = address.getSubLocality();
                        if (!nameSet.contains(subLocality) && isValidLocationName(subLocality, false)) {
                            cityList.add(buildSearchResult(address, subLocality, latLng));
                            nameSet.add(subLocality);
                        }

                        // getLocality(), else getSubAdminArea()
                        String cityName = address.getLocality();
                        if (TextUtils.isEmpty(cityName)) {
                            cityName = address.getSubAdminArea();
                            if (TextUtils.isEmpty(cityName)) {
                                cityName = "";
                            }
                        }
                        if (!nameSet.contains(cityName) && isValidLocationName(cityName, false)) {
                            cityList.add(buildSearchResult(address, cityName, latLng));
                            nameSet.add(cityName);
                        }
                    }
                }
            } catch (IOException error) {
                // Geocoder failure: deliver whatever was collected
            }
            final SearchResult result = new SearchResult(cityList, latLng);
            // If the callback has already been collected, nothing is posted and the result is
            // dropped.
            final SearchCallback callback = callbackRef.get();
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!cancelled) {
                        callback.onResultsReady(result);
                    }
                });
            }
        }
    }

    /**
     * Accepts a name only if, once whitespace is removed, it has a run of consecutive characters
     * that are not a digit, '.', '-' or space. The run must reach 4 characters under the road
     * rule, or 2 otherwise. A name containing either of the two marker strings always uses the
     * road rule. Example: "Main St" becomes "MainSt", and under the road rule M, a, i, n reach 4,
     * so it returns true. "12-3A" never gets past 1, so it returns false.
     */
    public static boolean isValidLocationName(String nameInput, boolean roadNameInput) {
        if (TextUtils.isEmpty(nameInput)) {
            return false;
        }
        final String name = nameInput.replaceAll("\\s", "");
        final boolean contains1 = name.contains("丁目");
        roadNameInput = contains1 ? true : roadNameInput;
        final boolean contains2 = name.contains("道路");
        roadNameInput = contains2 ? true : roadNameInput;

        int count = 0;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isDigit(c) || c == '.' || c == '-' || c == ' ') {
                count = 0;
            } else {
                if (++count >= (roadNameInput ? 4 : 2)) {
                    return true;
                }
            }
        }
        Log.d(TAG, "SearchCityMapActivity.checkLocationNameFormat: false=" + name);
        return false;
    }

    /**
     * The coordinates are the searched map point, not the address's own position. Missing city,
     * region and country fields become empty strings, so the result never holds null for them. The
     * city falls back from locality to sub-admin area.
     */
    public static CityInfo2 buildSearchResult(Address address, String name, LatLng latLng) {
        final CityInfo2 result = new CityInfo2();
        result.name = name;
        result.latitude = latLng.latitude;
        result.longitude = latLng.longitude;

        // 城市
        String cityName = address.getLocality();
        if (TextUtils.isEmpty(cityName)) {
            cityName = address.getSubAdminArea();
            if (TextUtils.isEmpty(cityName)) {
                cityName = "";
            }
        }
        result.cityName = cityName;

        // 州省
        String region = address.getAdminArea();
        if (TextUtils.isEmpty(region)) {
            region = "";
        }
        result.adminName = region;

        // 国家名
        String countryName = address.getCountryName();
        if (TextUtils.isEmpty(countryName)) {
            countryName = "";
        }
        result.countryName = countryName;

        // 国家编码
        String countryCode = address.getCountryCode();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "";
        }
        result.countryCode = countryCode;

        return result;
    }

    // 获取当前定位
    public final void requestCurrentLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 201);
            return;
        }
        // 开始定位
        // 有权限后进行定位
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.Wech_lbs_disabled_dialog_text);
            builder.setCancelable(true);
            // The isFinishing() check avoids starting the settings screen from an activity that is
            // already closing.
            builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                if (isFinishing()) {
                    return;
                }
                final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            });
            builder.show();
        }
    }

    /**
     * Called from the search button only when lastResult is non-null, so implementations can read
     * lastResult without a null check.
     */
    public abstract void performSearch();

    // Activity override -------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Lays content out behind the transparent status bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout._base_activity_search_city_map);

        cityNameView = findViewById(R.id.base_google_map_tv_city_name);

        searchButton = findViewById(R.id.base_google_map_btn_search);
        searchButton.setOnClickListener(v -> {
            if (AppConfig.isFastClick()) {
                return;
            }
            final SearchResult result = lastResult;
            if (result == null) {
                return;
            }
            performSearch();
        });
        // Disabled until the first result arrives for the current map position.
        searchButton.setEnabled(false);

        // Map
        mapView = findViewById(R.id.base_google_map_GmsMapView);
        // Ties the map view's lifecycle to this activity before the map is requested.
        final LifecycleHelper lifecycleHelper = mapView.lifecycle;
        Log.d(lifecycleHelper.tag, "LifecycleHelper.bindLifecycle: LifecycleOwner=" + this);
        lifecycleHelper.bindLifecycle(getLifecycle());
        mapView.mapView.getMapAsync(map -> {
            googleMap = map;
            new MapController(mapView, map);
            map.setOnCameraIdleListener(cameraIdleListener);
            map.getUiSettings().setZoomControlsEnabled(true);
            map.getUiSettings().setMapToolbarEnabled(false);

            // The start position is the first city in the list whose settings are marked visible,
            // or the first city if none is. If the list is empty, the camera is not moved.
            WeatherData currentData = null;
            ArrayList<WeatherData> list_new = new ArrayList<>();
            list_new.addAll(WeatherDataManager2.getCityListCopy());
            if (!list_new.isEmpty()) {
                currentData = list_new.get(0);
                for (WeatherData data : list_new) {
                    if (data.getSettings().visible) {
                        currentData = data;
                        break;
                    }
                }
            }
            if (currentData != null) {
                LatLng latLng = new LatLng(currentData.getSettings().latitude, currentData.getSettings().longitude);
                final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 9);
                map.moveCamera(update);
            }
        });

        // 返回当前位置
        View back_current_view = findViewById(R.id.base_google_map_btn_location);
        // Ignored until getMapAsync has delivered the map, because locationListener needs
        // googleMap.
        back_current_view.setOnClickListener(v -> {
            if (AppConfig.isFastClick()) {
                return;
            }
            if (googleMap == null) {
                return;
            }
            requestCurrentLocation();
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // mapView may still be null if onCreate has not reached findViewById yet.
        final _GmsMapView view = mapView;
        if (view != null) {
            view.mapView.onLowMemory();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 有权限则进行定位
        if (requestCode == 201 && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestCurrentLocation();
        }
    }
}
