/*
 * Binds the R.layout._base_view_earthquake_scene layout, exposing a RecyclerView and a _GmsMapView
 * under a _HelperRootView root. Both inflate overloads inflate the tree without letting the
 * inflater attach it, optionally add it to the parent, and then call bind. bind looks up the two
 * children in a fixed order and throws, naming the first missing id, if either is absent. The
 * private constructor means every instance holds non-null references.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewEarthquakeSceneBinding implements ViewBinding {
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final RecyclerView baseEarthquakeRecyclerView;

  @NonNull
  public final _GmsMapView baseGoogleMapGmsMapView;

  private BaseViewEarthquakeSceneBinding(@NonNull _HelperRootView rootView,
      @NonNull RecyclerView baseEarthquakeRecyclerView, @NonNull _GmsMapView baseGoogleMapGmsMapView) {
    this.rootView = rootView;
    this.baseEarthquakeRecyclerView = baseEarthquakeRecyclerView;
    this.baseGoogleMapGmsMapView = baseGoogleMapGmsMapView;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewEarthquakeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewEarthquakeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here, and attaching is done separately under
    // the caller's flag.
    View root = inflater.inflate(R.layout._base_view_earthquake_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewEarthquakeSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so if both children are missing, the reported id is
      // R.id.base_earthquake_RecyclerView.
      id = R.id.base_earthquake_RecyclerView;
      RecyclerView baseEarthquakeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeRecyclerView == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found, so a break here means only the map view is
      // missing.
      id = R.id.base_google_map_GmsMapView;
      _GmsMapView baseGoogleMapGmsMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapGmsMapView == null) {
        break missingId;
      }

      // The root must be a _HelperRootView, or the cast throws ClassCastException after both
      // lookups have succeeded.
      return new BaseViewEarthquakeSceneBinding((_HelperRootView) rootView,
          baseEarthquakeRecyclerView, baseGoogleMapGmsMapView);
    }
    // The id holds whichever lookup broke out of the block, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
