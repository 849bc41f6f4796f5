/*
 * Shows a full-screen air-quality map for a position passed in the launching Intent. onCreate
 * copies the coordinates and light flag into the AqiFullMapHolder from the layout, hides the
 * holder when Play services is unavailable, and otherwise registers it for the asynchronous map
 * callback. onResume repeats the Play services check and, each time the screen returns, re-applies
 * marker style, settings, map style and tip visibility. finishAfterTransition clears the map and
 * shrinks the two buttons before the exit transition.
 */
package com.fenvaro.air.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.common.CommonUtils;

import java.util.HashSet;

import com.google.android.gms.common.GoogleApiAvailability;

import weather.radar.R;

public class BaseAqiMapActivity extends AppCompatActivity {
    /**
     * Found in onCreate; finishAfterTransition and onResume both check it for null before use.
     */
    public AqiFullMapHolder mapHolder;

    @Override
    public void finishAfterTransition() {
        if (mapHolder != null) {
            if (mapHolder.map != null) {
                mapHolder.map.clear();
            }
            mapHolder.settingButton.animate().scaleY(0F).scaleX(0F).setDuration(300L).start();
            mapHolder.locationButton.animate().scaleY(0F).scaleX(0F).setDuration(300L).start();
        }
        super.finishAfterTransition();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aqi_map_base);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1d1d1d")));
        mapHolder = this.findViewById(R.id.base_aqi_map_holder);
        // Both coordinates default to -1. The activity finishes only when both equal -1, so a
        // single -1 coordinate is still shown.
        double d = getIntent().getDoubleExtra("LAT", -1D);
        double d2 = getIntent().getDoubleExtra("LNG", -1D);
        boolean isLightMode = getIntent().getBooleanExtra("isLight", true);
        if (d == -1D && d2 == -1D) {
            finish();
        } else {
            AqiFullMapHolder holder = mapHolder;
            // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) when Play
            // services is usable; any other result hides the map holder.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(holder.getContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
                holder.setVisibility(View.GONE);
            } else {
                // The "isLight" extra, which defaults to true, is stored unchanged in darkMode.
                holder.darkMode = isLightMode;
                holder.latitude = d;
                holder.longitude = d2;
                // The city position starts out equal to the position being shown.
                holder.cityLatitude = d;
                holder.cityLongitude = d2;
                if (holder.mapFragment == null) {
                    holder.mapFragment = (AqiSupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.aqi_map_view);
                }
                if (holder.mapFragment != null) {
                    // getMapAsync takes the holder as its OnMapReadyCallback, so map setup
                    // continues inside the holder once the map is ready.
                    holder.mapFragment.getMapAsync(holder);
                    if (holder.mapFragment.getView() != null) {
                        // A background of 0 is fully transparent, so the dark window background
                        // set above shows behind the map view.
                        holder.mapFragment.getView().setBackgroundColor(0);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AqiFullMapHolder holder = mapHolder;
        if (holder != null) {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(holder.getContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
                holder.setVisibility(View.GONE);
            } else {
                // a changed setting invalidates the drawn map data
                if (holder.savedMarkerType != CommonUtils.getMapMarkerStyle()) {
                    if (holder.map != null) {
                        holder.map.clear();
                    }
                    // savedMarkerType is updated only when markerIds exists. While the set is
                    // null, every resume that sees a different style clears the map again.
                    HashSet<Integer> cachedIds = holder.markerIds;
                    if (cachedIds != null) {
                        cachedIds.clear();
                        holder.savedMarkerType = CommonUtils.getMapMarkerStyle();
                    }
                }
                // These run on every resume, not only after a style change, so settings changed on
                // another screen take effect when the user comes back.
                holder.refreshSettings();
                holder.applyMapStyle();
                if (holder.tipsParent != null) {
                    if (CommonUtils.isTipsAirLevelEnabled()) {
                        holder.tipsParent.setVisibility(View.VISIBLE);
                    } else {
                        holder.tipsParent.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
