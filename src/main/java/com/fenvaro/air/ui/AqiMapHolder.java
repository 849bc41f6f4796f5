/*
 * Shows air-quality stations on a Google map centred on one city, with gestures turned off, and
 * builds the same settings dialog layout as the full map. The city is chosen by cityIndex in
 * AirDataRepository. Its coordinates are loaded each time the view is attached, and
 * CityChangeListener, which is registered only while the view is attached, reloads them and calls
 * refresh when that city's data changes. As in the full map, each settled camera position is sent
 * as a bounds string to the air-map service. refresh reads the stored preferences again, clears
 * the markers when the marker style has changed, restyles the map and redraws the markers from
 * airMapData.
 */
package com.fenvaro.air.ui;

import app.base.ClickActionListener;

import app.dispatch.ActionClickListener;
import app.dispatch.SwitchClickListener;
import app.dispatch.SettingsClickListener;
import app.dispatch.SwitchClickListener2;
import app.dispatch.ClickDispatcher4;
import app.dispatch.BackButtonListener;
import app.dispatch.MainClickListener;
import app.common.CommonUtils;
import app.aqi.HolderTabSelectedListener;
import app.model2.CityData;
import app.airmap.AirMapResponse;
import app.airquality.AirQualityUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import event.ListenerRegistry;
import com.google.android.gms.common.GoogleApiAvailability;
import app.core.AirDataRepository;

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
import androidx.appcompat.app.i_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.dispatch2.AppBridge;

import com.fenvaro.air.service.AirService;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.HashSet;

import weather.radar.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;


public class AqiMapHolder extends FrameLayout implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.InfoWindowAdapter {

    public static final int DEFAULT_FLAG = 0;

    /**
     * There is one listener per holder, created with it, so register and unregister always receive
     * the same object.
     */
    public final CityChangeListener cityChangeListener = new CityChangeListener(this);
    public ConstraintLayout rootLayout;
    public AqiSupportMapFragment mapFragment;
    public GoogleMap map;
    public TextView titleView;
    public RadioButton markerRadio1, markerRadio2;
    public TabLayout mapStyleTabs;
    public SwitchCompat showTipsSwitch;
    public AlertDialog settingDialog;
    public CardView cardView;
    /**
     * Passed to addStationMarkers with each draw; refresh clears it together with the map when the
     * marker style changes.
     */
    public HashSet<Integer> markerIds;
    public AppBridge airApiClient;
    /**
     * Station data that refresh draws again; this class reads the field but never assigns it.
     */
    public AirMapResponse airMapData;
    /**
     * -1 means no city. loadCityCoordinates then does nothing, and CityChangeListener only matches
     * an event with index -1.
     */
    public int cityIndex = -1;
    public double cityLatitude;
    public double cityLongitude;
    /**
     * Copies of the city coordinates, taken in loadCityCoordinates.
     */
    public double lastLatitude, lastLongitude;
    public String lastLatLng;
    public boolean darkMode;
    public boolean showTipsEnabled = true;
    public AppCompatImageView settingButton, locationButton, fullButton, expandButton;
    public View tipsParent, markerInfoView;
    /**
     * Marker style the current markers were drawn with; refresh compares it with the stored style.
     */
    public int savedMarkerType;
    public TableLayout tipsView;

    public AqiMapHolder(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Any result other than 0 from the Play services check hides the holder, and every field
        // assigned in the else branch stays null.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
            setVisibility(View.GONE);
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_map, this, false);
            addView(view);

            savedMarkerType = CommonUtils.getMapMarkerStyle();

            rootLayout = view.findViewById(R.id.holder_root);
            titleView = view.findViewById(R.id.aqi_map_title_tv);
            cardView = view.findViewById(R.id.aqi_map_parent);
            tipsView = view.findViewById(R.id.aqi_map_tips_view);

            settingButton = view.findViewById(R.id.aqi_map_setting_btn);
            locationButton = view.findViewById(R.id.aqi_map_location_btn);
            fullButton = view.findViewById(R.id.aqi_map_full_btn);
            expandButton = view.findViewById(R.id.aqi_map_expand_btn);
            tipsParent = view.findViewById(R.id.aqi_map_tips_parent);

            markerIds = new HashSet<>();
            // tipsParent has to be found before this call, because updateTipsSwitch inside it
            // changes tipsParent's visibility.
            initSettingDialog();

            // Each click listener is built with this holder, so its handler can reach the holder's
            // public fields and methods.
            expandButton.setOnClickListener(new ClickDispatcher4(13, this));
            tipsView.setOnClickListener(new ActionClickListener(13, this));
            settingButton.setOnClickListener(new SwitchClickListener(10, this));
            locationButton.setOnClickListener(new ClickActionListener(9, this));
            fullButton.setOnClickListener(new SettingsClickListener(10, this));
        }
    }

    /** Null keeps the map's default info window frame around getInfoContents. */
    @Override
    public final View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        // A single info view is inflated on first use and refilled for every marker after that.
        if (markerInfoView == null) {
            markerInfoView = LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_marker_info, null);
        }

        TextView descView = markerInfoView.findViewById(R.id.tv_air_desc);
        TextView addressView = markerInfoView.findViewById(R.id.tv_address);
        String id = marker.getSnippet();
        // The text before "_-_" in the marker's snippet is the address label. For example,
        // "Lyon_-_7" gives "Lyon".
        addressView.setText(id.split(("_-_"))[0]);
        String title = marker.getTitle();
        descView.setText(title);
        return markerInfoView;
    }

    @Override
    public final void onMapReady(GoogleMap wrapper) {

        // The map is stored first, because applyMapStyle returns false while map is null.
        map = wrapper;
        applyMapStyle();
        GoogleMap mMap = map;
        // Zoom 12 on the city coordinates. These are whatever loadCityCoordinates last set, and
        // 0.0 if no city has been loaded yet.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(cityLatitude, cityLongitude), 12F));
        // With scroll and zoom gestures off, the camera moves only through code.
        mMap.getUiSettings().setScrollGesturesEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(false);
        // The minimum zoom is 5.
        mMap.setMinZoomPreference(5.0F);
        // From here on, every settled camera position calls onCameraIdle.
        map.setOnCameraIdleListener(AqiMapHolder.this);
        map.setInfoWindowAdapter(AqiMapHolder.this);
    }

    @Override
    public final void onCameraIdle() {
        // Returns early while the map or the fragment's view is missing, because the bounds are
        // computed from the view's size.
        if (map == null) {
            return;
        }
        Fragment mapFragment = AqiMapHolder.this.mapFragment;
        if (mapFragment == null || mapFragment.getView() == null) {
            return;
        }
        Log.d("AqiMapHolder", "The camera has stopped moving.");
        // Pixel (0,0) is the top-left corner of the map view, and its projection gives the first
        // lat/lng pair.
        Point southWestPoint = new Point();
        southWestPoint.x = 0;
        southWestPoint.y = 0;

        LatLng southWest = map.getProjection().fromScreenLocation(southWestPoint);

        Point northEastPoint = new Point();
        // The view's width and height address its bottom-right corner, which gives the second
        // pair.
        northEastPoint.x = AqiMapHolder.this.mapFragment.getView().getWidth();
        northEastPoint.y = AqiMapHolder.this.mapFragment.getView().getHeight();
        LatLng northEast = map.getProjection().fromScreenLocation(northEastPoint);

        double minLat = southWest.latitude;
        double maxLat = northEast.latitude;
        Log.d("AqiMapHolder", southWestPoint.x + " " + southWestPoint.y + "    " + northEastPoint.x + " " + northEastPoint.y);
        double minLng = southWest.longitude;
        double maxLng = northEast.longitude;
        Log.d("AqiMapHolder", minLat + " " + minLng + "    " + maxLat + " " + maxLng);
        // Visible corners of the map as "lat,lng,lat,lng"
        lastLatLng = minLat + "," + minLng + "," + maxLat + "," + maxLng;
        // For example, corners that project to 45.8,4.7 and 45.7,4.9 send "45.8,4.7,45.7,4.9".
        fetchAirMap(lastLatLng);
    }

    /**
     * Builds the settings dialog and wires the tips switch, the two marker-style rows and the
     * map-style tabs. The dialog is created here but not shown.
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
        // 75% of the display width, cut to whole pixels; for example, 1440 pixels gives 1080.
        params.width = (int) (display.getWidth() * 0.75);
        window.setAttributes(params);
        View tipsService = dialogView.findViewById(R.id.view_show_tips);
        showTipsSwitch = dialogView.findViewById(R.id.setting_sw_1);
        // Matches the switch and the legend to the stored tips preference before any click can
        // change it.
        updateTipsSwitch(showTipsSwitch);
        tipsService.setOnClickListener(new SwitchClickListener2(7, this));
        View selector1 = dialogView.findViewById(R.id.view_marker_1);
        View selector2 = dialogView.findViewById(R.id.view_marker_2);
        markerRadio1 = dialogView.findViewById(R.id.marker_radio_btn_1);
        markerRadio2 = dialogView.findViewById(R.id.marker_radio_btn_2);
        // A stored style of 0 checks the first radio button, and any other value checks the
        // second.
        if (CommonUtils.getMapMarkerStyle() == 0) {
            markerRadio1.setChecked(true);
            markerRadio2.setChecked(false);
        } else {
            markerRadio1.setChecked(false);
            markerRadio2.setChecked(true);
        }
        selector1.setOnClickListener(new BackButtonListener(12, this));
        selector2.setOnClickListener(new MainClickListener(13, this));
        // Any exception during tab setup is printed, and the steps after the failing one,
        // including adding the listener, are skipped.
        try {
            if (getContext() != null) {
                mapStyleTabs = dialogView.findViewById(R.id.tab_layout);
                // Tabs are added in the order auto, light, night, pale, so a tab's index equals
                // the stored map style number used by applyMapStyle.
                mapStyleTabs.removeAllTabs();
                mapStyleTabs.addTab(mapStyleTabs.newTab().setText(getContext().getString(R.string.co_map_auto_style)));
                mapStyleTabs.addTab(mapStyleTabs.newTab().setText(getContext().getString(R.string.co_light)));
                mapStyleTabs.addTab(mapStyleTabs.newTab().setText(getContext().getString(R.string.co_night_light)));
                mapStyleTabs.addTab(mapStyleTabs.newTab().setText(getContext().getString(R.string.co_map_pale_style)));
                TabLayout.Tab t = mapStyleTabs.getTabAt(CommonUtils.getAirMapStyle());
                t.select();
                // The listener is added after the stored tab is selected, so that selection does
                // not reach it.
                mapStyleTabs.addOnTabSelectedListener(new HolderTabSelectedListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the latitude and longitude of the city at cityIndex from AirDataRepository into both
     * the city fields and the last fields. With no city (-1), or no data for the index, the old
     * values stay.
     */
    public final void loadCityCoordinates() {
        if (cityIndex == -1) {
            return;
        }
        CityData cityData = AirDataRepository.listener.getCityData(cityIndex);
        if (cityData == null) {
            return;
        }
        cityLatitude = cityData.latitude;
        cityLongitude = cityData.longitude;
        lastLatitude = cityLatitude;
        lastLongitude = cityLongitude;
    }

    /**
     * Sends the bounds string to the air-map service, with the same query keys as the full map. A
     * null or empty string sends nothing, and any exception while building or enqueuing the
     * request is printed and the request is dropped.
     */
    public final void fetchAirMap(String latlnt) {
        try {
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
            ((AirService) airApiClient.chromeAdapter).requestAirMap(map).enqueue(new i_2(4, AqiMapHolder.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a raw style resource from the stored style number and applies it. Returns
     * setMapStyle's result, or false while the map is null or when the resource is missing.
     */
    public final boolean applyMapStyle() {
        try {
            int mapStyleType = CommonUtils.getAirMapStyle();
            int styleRes = R.raw.map_style_json;
            if (map != null) {
                // Style 2 gives night, 3 gives pale dawn, and 1 or any unknown number gives the
                // default style. Style 0 chooses between the default and night styles according to
                // darkMode.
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
                return map.setMapStyle(styleOptions);
            }
        } catch (Resources.NotFoundException e) {
            Log.e("MainActivity", "Can't find style. Error: ", e);
        }
        return false;
    }

    /**
     * Reapplies the stored preferences to the map and to the dialog. The Play services check runs
     * again here, so the view can still hide itself after it was built.
     */
    public final void refresh() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
            setVisibility(View.GONE);
            return;
        }
        // A changed marker style clears every marker and the id set, so the redraw below uses the
        // new style. savedMarkerType is updated only when markerIds exists, so a null set keeps
        // the mismatch for the next call.
        if (savedMarkerType != CommonUtils.getMapMarkerStyle()) {
            if (map != null) {
                map.clear();
            }
            if (markerIds != null) {
                markerIds.clear();
                savedMarkerType = CommonUtils.getMapMarkerStyle();
            }
        }
        // The dialog controls are updated first, then the map style, which depends on darkMode and
        // the stored style number.
        refreshSettings();
        applyMapStyle();
        // The legend follows the stored tips preference even when the dialog switch was never
        // built.
        if (tipsParent != null) {
            if (CommonUtils.isTipsAirLevelEnabled()) {
                tipsParent.setVisibility(View.VISIBLE);
            } else {
                tipsParent.setVisibility(View.GONE);
            }
        }
        // Redraws from the stored airMapData without a new request; any exception from
        // addStationMarkers is printed and ignored.
        if (airMapData != null && map != null) {
            if (map != null) {
                try {
                    AirQualityUtils.addStationMarkers(getContext(), map, airMapData, markerIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Brings the dialog controls back in line with the stored preferences, skipping each control
     * that is still null.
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
     * Shows tipsParent with the app's track colour when tips are enabled, and hides it with a gray
     * track otherwise. tipsParent must not be null.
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

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The city is loaded on every attach, before the listener is registered, so the fields
        // hold its coordinates from then on.
        loadCityCoordinates();
        ListenerRegistry.register(cityChangeListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the same listener object stops change events once the view leaves the window.
        ListenerRegistry.unregister(cityChangeListener);
    }

    /**
     * darkMode takes effect on the next applyMapStyle call, in onMapReady or refresh. Enabling it
     * also recolours the title, while disabling it leaves the title colour unchanged.
     */
    public void setDark(boolean enabled) {
        darkMode = enabled;
        if (enabled) {
            int color = Color.parseColor("#ff2d2d2d");
            titleView.setTextColor(color);
        }
    }
}
