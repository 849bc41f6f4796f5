/*
 * Holds typed references to the current-position icon and the map view of the city location
 * selection layout. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one that is absent;
 * the root itself is kept as a ConstraintLayout.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/** View binding for the fragment_city_location_select layout. */
public final class FragmentCityLocationSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so binding any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocationCurrentPosition;

  @NonNull
  public final CityLocationMapView locationMap;

  private FragmentCityLocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocationCurrentPosition, @NonNull CityLocationMapView locationMap) {
    this.rootView = rootView;
    this.ivLocationCurrentPosition = ivLocationCurrentPosition;
    this.locationMap = locationMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater so that it returns the layout root bind
    // expects; attaching, when requested, happens separately.
    View root = inflater.inflate(R.layout.fragment_city_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityLocationSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a null result and break it identifies the missing
    // view; the map is only looked up if the icon was found.
    missingId: {
      id = R.id.iv_location_current_position;
      ImageView ivLocationCurrentPosition = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_location_current_position);
      if (ivLocationCurrentPosition == null) {
        break missingId;
      }

      id = R.id.location_map;
      // The cast throws a ClassCastException if the view with this id is not a
      // CityLocationMapView.
      CityLocationMapView locationMap = (CityLocationMapView) ViewBindings.findChildViewById(rootView, R.id.location_map);
      if (locationMap == null) {
        break missingId;
      }

      return new FragmentCityLocationSelectBinding((ConstraintLayout) rootView,
          ivLocationCurrentPosition, locationMap);
    }
    // Reached only by break; id holds the last id tried, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
