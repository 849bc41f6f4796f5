/*
 * Binds the _base_view_go_weather_radar_map_page layout: its _HelperRootView root and the one
 * _GoWeatherMapView under ID base_view_radar_map_MapView. The structure matches the card binding
 * apart from the class and the layout resource: inflate hands the inflated root to bind, and bind
 * either builds the binding or throws a NullPointerException naming the missing ID.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewGoWeatherRadarMapPageBinding implements ViewBinding {
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final _GoWeatherMapView baseViewRadarMapMapView;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private BaseViewGoWeatherRadarMapPageBinding(@NonNull _HelperRootView rootView,
      @NonNull _GoWeatherMapView baseViewRadarMapMapView) {
    this.rootView = rootView;
    this.baseViewRadarMapMapView = baseViewRadarMapMapView;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewGoWeatherRadarMapPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewGoWeatherRadarMapPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent only supplies layout
    // params until it is attached below.
    View root = inflater.inflate(R.layout._base_view_go_weather_radar_map_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewGoWeatherRadarMapPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.base_view_radar_map_MapView;
      // Searches below the root, so the root itself never matches. A view of another class under
      // this ID throws ClassCastException at this assignment.
      _GoWeatherMapView baseViewRadarMapMapView = ViewBindings.findChildViewById(rootView,id);
      if (baseViewRadarMapMapView == null) {
        break missingId;
      }

      // Casting the root enforces that the layout's root is a _HelperRootView.
      return new BaseViewGoWeatherRadarMapPageBinding((_HelperRootView) rootView,
          baseViewRadarMapMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
