/*
 * Binds the _base_view_go_weather_radar_map_card layout, whose root must be a _HelperRootView, to
 * the single _GoWeatherMapView inside it. inflate inflates the layout and passes its root to bind.
 * bind finds the map view by ID and builds the binding, or throws a NullPointerException naming
 * the ID when the view is absent.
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

public final class BaseViewGoWeatherRadarMapCardBinding implements ViewBinding {
  /**
   * Typed _HelperRootView because bind casts the root to it; a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final _GoWeatherMapView baseViewRadarMapMapView;

  private BaseViewGoWeatherRadarMapCardBinding(@NonNull _HelperRootView rootView,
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
  public static BaseViewGoWeatherRadarMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewGoWeatherRadarMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout root, not the parent.
    // Attaching happens next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout._base_view_go_weather_radar_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewGoWeatherRadarMapCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // Same ID as the map view in the page layout, so both bindings find their map the same way.
      id = R.id.base_view_radar_map_MapView;
      _GoWeatherMapView baseViewRadarMapMapView = ViewBindings.findChildViewById(rootView,id);
      if (baseViewRadarMapMapView == null) {
        break missingId;
      }

      return new BaseViewGoWeatherRadarMapCardBinding((_HelperRootView) rootView,
          baseViewRadarMapMapView);
    }
    // Reached only through the break, with id still holding the map view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
