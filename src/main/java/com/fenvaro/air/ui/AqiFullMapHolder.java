/*
 * Shows air-quality stations on a full-size Google map that the user can pan and zoom, together
 * with a settings dialog for the tips legend, the marker style and the map style. When Play
 * services are missing, the view hides itself and builds nothing. Once the map is ready, the
 * holder styles it, centres it and registers itself as the camera-idle listener and the info
 * window adapter. Each time the camera settles, the corners of the visible map become a bounds
 * string, which is sent to the air-map service, and the returned stations are drawn as markers.
 * Stored preferences read through CommonUtils decide the style, the legend visibility and the
 * state of the dialog controls.
 */
package com.fenvaro.air.ui;

import app.dispatch.BackButtonListener;
import app.dispatch.ClickListener;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickDispatcher2;
import app.dispatch.SwitchClickListener2;
import app.dispatch.UiClickDispatcher;
import app.dispatch.SecondaryClickListener;
import app.dispatch.MainClickListener;
import app.common.CommonUtils;
import app.aqi.MapTabSelectedListener;
import app.airmap.AirMapResponse;
import app.airquality.AirQualityUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.common.GoogleApiAvailability;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import app.dispatch2.AppBridge;

import com.fenvaro.air.service.AirService;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import weather.radar.R;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;


/**
 * The holder is its own map callback, camera-idle listener and info window adapter, so one
 * instance keeps all of the map state.
 */
public class AqiFullMapHolder extends FrameLayout implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.InfoWindowAdapter {

    public static final int DEFAULT_FLAG = 0;

    public double cityLatitude;
    public double cityLongitude;
    public boolean darkMode;
    public GoogleMap map;
    public View titleView;
    public SwitchCompat showTipsSwitch;
    public AlertDialog settingDialog;
    /**
     * Camera target read in onMapReady; nothing in this class assigns these fields, so unless they
     * are set elsewhere they hold 0.0.
     */
    public double latitude, longitude;
    /**
     * Bounds string of the most recent camera-idle request, kept after the request is sent.
     */
    public String lastLatLng;
    /**
     * The same set is passed to AirQualityUtils.addStationMarkers with every response and lives as
     * long as the holder.
     */
    public HashSet<Integer> markerIds;
    public TableLayout tipsView;
    public View tipsParent;
    public AppCompatImageView settingButton, locationButton, expandButton, minButton;
    public boolean showTipsEnabled = true;
    public int savedMarkerType;
    public AqiSupportMapFragment mapFragment;
    public View markerInfoView;
    public RadioButton markerRadio1, markerRadio2;
    public TabLayout mapStyleTabs;
    /**
     * Created on the first fetch and reused for every later one.
     */
    public AppBridge airApiClient;

    public AqiFullMapHolder(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // isGooglePlayServicesAvailable returns 0 only when usable services are present. Any other
        // result hides the holder and skips the whole else branch, so every field assigned there
        // stays null.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
            setVisibility(View.GONE);
        } else {
            // Passing this as the parent gives the root layout params from this FrameLayout, while
            // attachToRoot false leaves the adding to the next line.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_full_map, this, false);
            addView(view);

            // Marker style in force when the holder was built.
            savedMarkerType = CommonUtils.getMapMarkerStyle();

            titleView = view.findViewById(R.id.aqi_map_title_tv);
            tipsView = view.findViewById(R.id.aqi_map_tips_view);
            tipsParent = view.findViewById(R.id.aqi_map_tips_parent);

            settingButton = view.findViewById(R.id.aqi_map_setting_btn);
            locationButton = view.findViewById(R.id.aqi_map_location_btn);
            minButton = view.findViewById(R.id.aqi_map_min_btn);
            expandButton = view.findViewById(R.id.aqi_map_expand_btn);

            markerIds = new HashSet<>();
            // initSettingDialog calls updateTipsSwitch, which changes tipsParent's visibility, so
            // tipsParent must already be found above.
            initSettingDialog();

            // Each click listener is built with this holder, so its handler can reach the holder's
            // public fields and methods.
            expandButton.setOnClickListener(new ClickDispatcher(12, this));
            tipsView.setOnClickListener(new SwitchClickListener2(6, this));
            // Scales the button to 1.0 over 300 ms after a 500 ms delay; the motion shows only if
            // the layout starts the button at another scale.
            settingButton.animate().scaleY(1.0f).scaleX(1.0f).setDuration(300).setStartDelay(500).start();
            settingButton.setOnClickListener(new BackButtonListener(11, this));
            locationButton.animate().scaleY(1.0f).scaleX(1.0f).setDuration(300).setStartDelay(500).start();
            locationButton.setOnClickListener(new MainClickListener(12, this));
            minButton.setOnClickListener(new ClickDispatcher2(10, this));

        }
    }

    /** Null keeps the map's default info window frame around getInfoContents. */
    @Override
    public final View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        // The info view is inflated on first use and then refilled for every marker after that.
        if (markerInfoView == null) {
            markerInfoView = LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_marker_info, null);
        }

        TextView descView = markerInfoView.findViewById(R.id.tv_air_desc);
        TextView addressView = markerInfoView.findViewById(R.id.tv_address);
        String id = marker.getSnippet();
        // Marker snippets carry the address before a "_-_" separator. For example, "Paris_-_42"
        // shows "Paris". A snippet without the separator is shown whole.
        addressView.setText(id.split(("_-_"))[0]);
        String title = marker.getTitle();
        descView.setText(title);
        return markerInfoView;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // The map is stored first, because applyMapStyle does nothing while map is null.
        this.map = map;
        applyMapStyle();
        GoogleMap mMap = this.map;
        // Zoom level 12, centred on the latitude and longitude fields.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12F));
        // Gestures stay on, so the user can move the map, and each settled move leads to a new
        // fetch through onCameraIdle.
        mMap.getUiSettings().setScrollGesturesEnabled(true);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        // The minimum zoom is 5.
        mMap.setMinZoomPreference(5.0F);
        // From here on, every settled camera position calls onCameraIdle.
        this.map.setOnCameraIdleListener(AqiFullMapHolder.this);
        this.map.setInfoWindowAdapter(AqiFullMapHolder.this);
    }

    @Override
    public final void onCameraIdle() {
        Log.d("AqiMapHolder", "The camera has stopped moving.");
        // Pixel (0,0) is the top-left corner of the map view, and its projection gives the first
        // lat/lng pair of the bounds string.
        Point southWestPoint = new Point();
        southWestPoint.x = 0;
        southWestPoint.y = 0;

        LatLng southWest = this.map.getProjection().fromScreenLocation(southWestPoint);

        Point northEastPoint = new Point();
        // The view's width and height address its bottom-right corner, which gives the second
        // pair. mapFragment must be set and must have a view by the time the camera settles.
        northEastPoint.x = mapFragment.getView().getWidth();
        northEastPoint.y = mapFragment.getView().getHeight();
        LatLng northEast = this.map.getProjection().fromScreenLocation(northEastPoint);

        double minLat = southWest.latitude;
        double maxLat = northEast.latitude;
        Log.d("AqiMapHolder", southWestPoint.x + " " + southWestPoint.y + "    " + northEastPoint.x + " " + northEastPoint.y);
        double minLng = southWest.longitude;
        double maxLng = northEast.longitude;
        Log.d("AqiMapHolder", minLat + " " + minLng + "    " + maxLat + " " + maxLng);
        // Visible corners of the map as "lat,lng,lat,lng"
        lastLatLng = minLat + "," + minLng + "," + maxLat + "," + maxLng;
        // For example, corners that project to 48.9,2.2 and 48.8,2.4 send "48.9,2.2,48.8,2.4".
        fetchAirMap(lastLatLng);
    }

    /**
     * Builds the settings dialog and wires its controls: the tips switch, the two marker-style
     * rows and the map-style tabs. The dialog is only created here; nothing in this method shows
     * it.
     */
    public final void initSettingDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_setting_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Air_Dialog_Tips);
        builder.setView(dialogView);
        builder.setCancelable(true);
        settingDialog = builder.create();
        Window window = settingDialog.getWindow();
        if (window != null) {
            // Lets the dialog content lay out behind the system bars and lets the window draw
            // their backgrounds.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);
        }
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 75% of the display width, cut to whole pixels; a 1080-pixel display gives
        // 810.
        params.width = (int) (display.getWidth() * 0.75);
        window.setAttributes(params);
        View tipsService = dialogView.findViewById(R.id.view_show_tips);
        showTipsSwitch = dialogView.findViewById(R.id.setting_sw_1);
        // Matches the switch and the legend to the stored tips preference before any click can
        // change it.
        updateTipsSwitch(showTipsSwitch);
        tipsService.setOnClickListener(new ClickListener(8, this));
        View selector1 = dialogView.findViewById(R.id.view_marker_1);
        View selector2 = dialogView.findViewById(R.id.view_marker_2);
        markerRadio1 = dialogView.findViewById(R.id.marker_radio_btn_1);
        markerRadio2 = dialogView.findViewById(R.id.marker_radio_btn_2);

        // A stored style of 0 checks the first radio button, and every other value checks the
        // second.
        if (CommonUtils.getMapMarkerStyle() == 0) {
            markerRadio1.setChecked(true);
            markerRadio2.setChecked(false);
        } else {
            markerRadio1.setChecked(false);
            markerRadio2.setChecked(true);
        }

        selector1.setOnClickListener(new SecondaryClickListener(12, this));
        selector2.setOnClickListener(new UiClickDispatcher(15, this));

        if (getContext() != null) {
            mapStyleTabs = dialogView.findViewById(R.id.tab_layout);
            // Tabs are added in the order auto, light, night, pale, so a tab's index equals the
            // stored map style number that applyMapStyle switches on, and getTabAt depends on this
            // order.
            mapStyleTabs.removeAllTabs();
            mapStyleTabs.addTab(mapStyleTabs.newTab().setText(getContext().getString(R.string.co_map_auto_style)));
            mapStyleTabs.addTab(mapStyleTabs.newTab().setText(getContext().getString(R.string.co_light)));
            mapStyleTabs.addTab(mapStyleTabs.newTab().setText(getContext().getString(R.string.co_night_light)));
            mapStyleTabs.addTab(mapStyleTabs.newTab().setText(getContext().getString(R.string.co_map_pale_style)));
            TabLayout.Tab t = mapStyleTabs.getTabAt(CommonUtils.getAirMapStyle());
            t.select();
            // The listener is added after the stored tab is selected, so that first selection does
            // not reach it.
            mapStyleTabs.addOnTabSelectedListener(new MapTabSelectedListener(this));
        }
    }

    /**
     * Requests the stations inside a bounds string and draws them as markers when the response
     * comes back. A null or empty string sends nothing.
     */
    public final void fetchAirMap(String latlnt) {
        if (TextUtils.isEmpty(latlnt)) {
            return;
        }
        if (this.airApiClient == null) {
            this.airApiClient = new AppBridge(5);
        }
        AppBridge airApiClient = this.airApiClient;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "YOUR_AQI_TOKEN");
        map.put("latlng", latlnt);
        ((AirService) airApiClient.chromeAdapter).requestAirMap(map).enqueue(new Callback<AirMapResponse>() {
            @Override
            public final void onResponse(Call<AirMapResponse> call,
                                         Response<AirMapResponse> response) {
                // The stations of the area go on the map; failures leave the markers as they are.
                if (response.isSuccessful()) {
                    AirMapResponse responseData = response.body();
                    // A successful response can still carry a null body, and then nothing is
                    // drawn.
                    if (responseData == null) {
                        return;
                    }
                    // Markers are added only once onMapReady has stored a map.
                    if (AqiFullMapHolder.this.map != null) {
                        AirQualityUtils.addStationMarkers(getContext(), AqiFullMapHolder.this.map, responseData, markerIds);
                    }
                }
            }

            @Override
            public final void onFailure(Call<AirMapResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Picks a raw JSON style resource from the stored style number and applies it. Returns what
     * setMapStyle reports, or false when the map is not ready or the resource is missing.
     */
    public final boolean applyMapStyle() {
        try {
            int mapStyleType = CommonUtils.getAirMapStyle();
            int styleRes = R.raw.map_style_json;
            if (map != null) {
                // Style 2 gives the night style, 3 gives pale dawn, and 1 or any unknown number
                // gives the default style. Style 0 chooses between the default and night styles
                // according to darkMode.
                switch (mapStyleType) {
                    case 0:
                        if (darkMode) {
                            styleRes = R.raw.map_style_json;
                        } else {
                            styleRes = R.raw.map_night_style_json;
                        }
                        break;
                    case 2:
                        styleRes = R.raw.map_night_style_json;
                        break;
                    case 3:
                        styleRes = R.raw.map_pale_dawn_style_json;
                        break;
                    case 1:
                    default:
                        styleRes = R.raw.map_style_json;
                        break;
                }
                MapStyleOptions styleOptions = MapStyleOptions.loadRawResourceStyle(getContext(), styleRes);
                return this.map.setMapStyle(styleOptions);
            }
        } catch (Resources.NotFoundException e) {
            Log.e("MainActivity", "Can't find style. Error: ", e);
        }
        return false;
    }

    /**
     * Brings the dialog controls back in line with the stored preferences. Each step is skipped
     * while its control is null, as happens when Play services were missing at construction.
     */
    public final void refreshSettings() {
        if (showTipsSwitch != null) {
            updateTipsSwitch(showTipsSwitch);
        }
        if (markerRadio1 != null && markerRadio2 != null) {
            if (CommonUtils.getMapMarkerStyle() == 0) {
                markerRadio1.setChecked(true);
                markerRadio2.setChecked(false);
            } else {
                markerRadio1.setChecked(false);
                markerRadio2.setChecked(true);
            }
        }
        if (mapStyleTabs != null) {
            TabLayout.Tab t = mapStyleTabs.getTabAt(CommonUtils.getAirMapStyle());
            // No tab exists for a stored number outside 0 to 3, and then nothing is selected.
            if (t == null) {
                return;
            }
            t.select();
        }
    }

    /**
     * Applies the stored tips preference to the given switch and to the legend. When enabled,
     * tipsParent is shown and the track takes the app's track colour; when disabled, tipsParent is
     * hidden and the track is gray. tipsParent must not be null here.
     */
    public final void updateTipsSwitch(SwitchCompat switchCompat) {
        boolean tipsEnabled = CommonUtils.isTipsAirLevelEnabled();
        switchCompat.setChecked(tipsEnabled);
        if (tipsEnabled) {
            tipsParent.setVisibility(View.VISIBLE);
            switchCompat.setTrackTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.tract_color)));
        } else {
            tipsParent.setVisibility(View.GONE);
            switchCompat.setTrackTintList(ColorStateList.valueOf(Color.GRAY));
        }
        switchCompat.setThumbTintList(ColorStateList.valueOf(Color.WHITE));
    }
}
