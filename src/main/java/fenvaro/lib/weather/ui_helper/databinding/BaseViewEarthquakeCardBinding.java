/*
 * Binds the R.layout._base_view_earthquake_card layout, exposing its _HelperRootView root and a
 * single _GmsMapView child. Both inflate overloads pass the new tree to bind, which either finds
 * the map view by id or throws naming the missing id.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewEarthquakeCardBinding implements ViewBinding {
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final _GmsMapView baseGoogleMapGmsMapView;

  private BaseViewEarthquakeCardBinding(@NonNull _HelperRootView rootView,
      @NonNull _GmsMapView baseGoogleMapGmsMapView) {
    this.rootView = rootView;
    this.baseGoogleMapGmsMapView = baseGoogleMapGmsMapView;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewEarthquakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewEarthquakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout._base_view_earthquake_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewEarthquakeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always means this map id is missing, and the error path
      // reports it.
      id = R.id.base_google_map_GmsMapView;
      _GmsMapView baseGoogleMapGmsMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapGmsMapView == null) {
        break missingId;
      }

      // The root must be a _HelperRootView, or the cast throws even though the map view was found.
      return new BaseViewEarthquakeCardBinding((_HelperRootView) rootView, baseGoogleMapGmsMapView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
