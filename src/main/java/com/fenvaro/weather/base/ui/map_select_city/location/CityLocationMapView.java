/*
 * Shows a map for picking a location and turns the picked point into a readable address. On
 * construction the view adds a map fragment. Once the googleMap field is set, device locations go
 * to fetchAddressAt, which queues a FetchAddressTask on the single background executor.
 * addressInfo holds the current AddressResult, and refreshSelectedName shows it as text and
 * enables the add button only while it is non-null. A saved show-type preference sets the order in
 * which the address parts are joined, and adding a city goes through the address dialog, the
 * loading dialog and onAddCityFailed.
 */
package com.fenvaro.weather.base.ui.map_select_city.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.m_2;
import androidx.preference.PreferenceManager;

import app.dispatch.ActionClickListener;
import app.dispatch.ClickDispatcher4;
import app.model2.CityData;
import app.util2.PreferenceCache;
import app.util2.ToastCompat;

import com.fenvaro.weather.base.databinding.ComViewLayoutLocationCityBinding;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import citymap.AddressDialog;
import citymap.FetchAddressTask;
import citymap.MapReadyCallback;

import androidx.core.app.ActivityCompat;

import radar.dialog.LoadingDialog;

import text.StringFormatUtil;

import display.DensityUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import weather.radar.R;

public class CityLocationMapView extends FrameLayout {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Uses one thread, so address lookups and add-city tasks run one at a time, in the order they
     * were submitted.
     */
    public final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    public AddressResult addressInfo;
    public LoadingDialog loadingDialog;
    public final ComViewLayoutLocationCityBinding binding;
    public GoogleMap googleMap;
    /**
     * Raised on each address request and passed to that request's task, so each request carries a
     * distinct, increasing number.
     */
    public int requestCounter = 0;
    /**
     * Holds the latest fix from either the last-known or the current-location request.
     */
    public Location lastLocation;
    public final static int UNSET_CODE = 0;

    public CityLocationMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ComViewLayoutLocationCityBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.ivChangeStyle.setOnClickListener(new ClickDispatcher4(11, this));
        binding.btnAddCity.setOnClickListener(new ActionClickListener(10, this));
        // Skipped in layout previews, where the context is not an activity that can host the map
        // fragment.
        if (!isInEditMode()) {
            FragmentManager fm = ((AppCompatActivity) getContext()).getSupportFragmentManager();
            SupportMapFragment mapFragment = new SupportMapFragment();
            a_2 f = new a_2(fm);
            f.e(R.id.map, mapFragment, null);
            f.g(false);
            // Map setup continues asynchronously in MapReadyCallback once the map is ready.
            mapFragment.getMapAsync(new MapReadyCallback(this));
        }
    }

    public static void toggleShowType(CityLocationMapView view) {
        PreferenceCache cache = PreferenceCache.InstanceHolder.instance;
        Context context = view.getContext();
        // Adding one and taking the remainder flips between the two types: 1 becomes 0 and 0
        // becomes 1.
        int showType = (view.getCurAddressShowType() + 1) % 2;
        boolean committed;
        if (context != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("KEY_SHOW_TYPE", showType);
            committed = editor.commit();
        } else {
            committed = false;
        }
        // The in-memory cache is updated only after the preference write succeeds, so the two stay
        // in step. The label is refreshed either way.
        if (committed) {
            cache.putCached(showType, "KEY_SHOW_TYPE");
        }
        view.refreshSelectedName();
    }

    public static void showAddressDialog(CityLocationMapView view) {
        // Nothing opens until a point has an address, which also keeps getAddressStr from reading
        // a null result.
        if (view.addressInfo != null) {
            Context context = view.getContext();
            String addressStr = view.getAddressStr();
            AddressDialog dialog = new AddressDialog(context);
            dialog.address = addressStr;
            dialog.listener = new AddressDialogListener(view);
            dialog.show();
        }
    }

    public static void onAddCityFailed(CityLocationMapView view) {
        try {
            // The context must be an Activity. Once the activity is destroyed or the view is
            // detached, no dialog is dismissed and no toast is shown.
            if (((Activity) view.getContext()).isDestroyed() || !view.isAttachedToWindow()) {
                return;
            }
            if (view.loadingDialog != null) {
                view.loadingDialog.dismiss();
            }
            ToastCompat.showToast(view.getContext(), view.getContext().getResources().getString(R.string.co_update_weather_fail));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Holds one resolved place: the point, its admin area (possibly null) and its name parts,
     * ordered from broad to narrow.
     */
    public static final class AddressResult {
        public final LatLng latLng;
        public final ArrayList addressParts;
        public final String adminArea;

        public AddressResult(LatLng latLng, String adminArea, ArrayList list) {
            this.latLng = latLng;
            this.addressParts = list;
            this.adminArea = adminArea;
        }
    }

    public static void locateDevice(CityLocationMapView view) {
        view.getDeviceLocation();
    }

    public static void fetchAddressAt(CityLocationMapView view, final LatLng latLng) {
        // Requests are dropped until the map is ready. Otherwise each request takes the next
        // counter value before it is queued.
        if (view.googleMap != null) {
            final int counter = ++view.requestCounter;
            FetchAddressTask task = new FetchAddressTask(view, latLng, counter);
            view.singleExecutor.execute(task);
        }
    }

    public static AddressResult buildAddressResult(Address address, LatLng latLng) {
        String adminArea = address.getAdminArea();
        String locality = address.getLocality();
        String subLocality = address.getSubLocality();
        String thoroughfare = address.getThoroughfare();
        String featureName = address.getFeatureName();
        AddressResult result = null;
        // When the admin area, locality, sub-locality and thoroughfare are all null, the result is
        // the country then the feature name. It is null when the country is missing or equals the
        // feature name.
        if (adminArea == null && locality == null && subLocality == null && thoroughfare == null) {
            String countryName = address.getCountryName();
            if (countryName != null && !countryName.equals(featureName)) {
                ArrayList<String> addressParts = new ArrayList<>();
                addressParts.add(countryName);
                addressParts.add(featureName);
                result = new AddressResult(latLng, adminArea, addressParts);
            }
            return result;
        }
        ArrayList<String> addressParts = new ArrayList<>();
        // The admin area enters the list only when the locality is missing. For example, admin
        // "North Province", no locality and thoroughfare "Mill Road" give [North Province, Mill
        // Road].
        if (locality == null) {
            addIfAbsent(adminArea, addressParts);
        }
        addIfAbsent(locality, addressParts);
        addIfAbsent(subLocality, addressParts);
        addIfAbsent(thoroughfare, addressParts);
        // With fewer than two parts, the feature name is added unless it only repeats the country
        // of a non-empty list. For example, [Lakeside] with feature "Old Harbour" becomes
        // [Lakeside, Old Harbour].
        if (addressParts.size() < 2 || featureName == null) {
            if (featureName != null && ((addressParts.size() == 0 || !featureName.equals(address.getCountryName())))) {
                addIfAbsent(featureName, addressParts);
            }
        } else {
            // A feature name made only of digits and dashes (a house number) is skipped
            boolean add = false;
            for (int i = 0; i < featureName.length(); i++) {
                char c = featureName.charAt(i);
                if ((c < '0' || c > '9') && '-' != c) {
                    add = true;
                    break;
                }
            }

            // For example, [Lakeside, Mill Road] with feature "12-14" stays at two parts. A
            // feature of "Old Harbour" becomes the third part unless it equals the admin area or
            // the country.
            if (add && !featureName.equals(adminArea) && !featureName.equals(address.getCountryName())) {
                addIfAbsent(featureName, addressParts);
            }
        }

        // The list can be empty here when every field was null, empty or a repeat, so callers get
        // null rather than an empty result.
        if (addressParts.size() == 0) {
            return null;
        }
        return new AddressResult(latLng, adminArea, addressParts);
    }

    /**
     * Requires addressInfo to be non-null. Show type 0 joins the parts in stored order, any other
     * value joins them in reverse, and the separator goes only between neighbours. So [Lakeside,
     * Mill Road] starts with Lakeside under type 0 and with Mill Road otherwise.
     */
    private String getAddressStr() {
        String address = "";
        int showType = getCurAddressShowType();
        if (showType == 0) {
            AddressResult result = addressInfo;
            String spilt = getDefaultSpilt();
            ArrayList list = result.addressParts;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                address = StringFormatUtil.append(address, (String) list.get(index));
                if (index < size - 1) {
                    address = StringFormatUtil.append(address, spilt);
                }
            }
        } else {
            AddressResult result = addressInfo;
            String spilt = getDefaultSpilt();
            ArrayList list = result.addressParts;
            for (int index = list.size() - 1; index >= 0; index--) {
                address = m_2.g(address).append((String) list.get(index)).toString();
                if (index != 0) {
                    address = StringFormatUtil.append(address, spilt);
                }
            }
        }
        return address;
    }

    private int getCurAddressShowType() {
        // Reads the same KEY_SHOW_TYPE entry that toggleShowType writes.
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(getContext(), 1, "KEY_SHOW_TYPE");
    }

    private String getDefaultSpilt() {
        // Chinese-language locales separate the parts with a single space, and all other locales
        // use a comma and a space.
        boolean isChinese = Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage());
        return isChinese ? " " : ", ";
    }

    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        try {
            // Without either location permission, the map centres on the first saved city.
            if (!hasLocationPermission(getContext())) {
                moveToFirstSavedCity();
                return;
            }

            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(getContext());
            Task<Location> task = client.getLastLocation();
            Activity activity = (Activity) getContext();

            // The listener is tied to the activity, so it is not called after the activity stops.
            task.addOnCompleteListener(activity, new OnCompleteListener<Location>() {
                @Override
                public void onComplete(Task<Location> task) {
                    // A failed or empty last-known fix falls back to the first saved city. A hit
                    // looks up the address of that point and centres the map on it at zoom 10.
                    if (task.isSuccessful() && task.getResult() != null) {
                        LatLng latLng = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
                        fetchAddressAt(CityLocationMapView.this, latLng);
                        Log.d("CityLocationViewMap", "Last location success.");
                        lastLocation = task.getResult();
                        if (lastLocation != null) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 10.0f));
                        }
                    } else {
                        moveToFirstSavedCity();
                    }
                }
            });
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage(), e);
        }
    }

    public static boolean hasLocationPermission(Context context) {
        String[] locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // Either fine or coarse access is enough. 0 is the platform's PERMISSION_GRANTED value.
        return ActivityCompat.checkSelfPermission(context, locationPermissions[0]) == 0 || ActivityCompat.checkSelfPermission(context, locationPermissions[1]) == 0;
    }

    public static void addIfAbsent(String text, ArrayList list) {
        // Skips null or empty text and exact duplicates and keeps first-seen order, so "Lakeside"
        // given twice appears once.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (list.contains(text)) {
            return;
        }
        list.add(text);
    }

    @SuppressLint("MissingPermission")
    public final void refreshAddress(boolean needRefreshDeviceLocation) {
        // Does nothing until the map is ready. Without location permission the map is also left
        // unchanged.
        if (googleMap == null) {
            return;
        }
        if (hasLocationPermission(getContext())) {
            GoogleMap map = googleMap;
            map.setMyLocationEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(true);
            // The padding is 40 dp on each side, converted to pixels and truncated to an int.
            int dp40 = (int) DensityUtils.dpToPx(40.0f);
            map.setPadding(dp40, dp40, dp40, dp40);
            if (needRefreshDeviceLocation) {
                FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(getContext());
                try {
                    // A fresh fix picks its point and centres the map there.
                    client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).addOnSuccessListener(location -> {
                        // A null fix is ignored, which leaves the previous point and camera in
                        // place.
                        if (location != null) {
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            lastLocation = location;
                            fetchAddressAt(this, latLng);
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f));
                        }
                    });
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    public final void moveToFirstSavedCity() {
        ArrayList<WeatherDataManager> cityDetailList = WeatherDataManager2.getCityListCopy();
        // With no saved cities or no map yet, the camera stays where it is.
        if (cityDetailList.size() > 0 && googleMap != null) {
            CityData city = cityDetailList.get(0).settings;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(city.latitude, city.longitude), 10.0f));
        }
    }

    public final void refreshSelectedName() {
        // Calls from background threads, such as tasks on the executor, are re-posted to the main
        // thread, because the label and the button may only be changed there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    refreshSelectedName();
                }
            });
            return;
        }
        // A null result shows the unknown label and disables adding, so a city can only be added
        // once a point has a readable address.
        if (addressInfo == null) {
            binding.tvCurSelectName.setText(R.string.fenvaro_unknown);
            binding.btnAddCity.setEnabled(false);
        } else {
            binding.tvCurSelectName.setText(getAddressStr());
            binding.btnAddCity.setEnabled(true);
        }
    }
}
