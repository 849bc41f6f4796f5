/*
 * Binds the children of the city search map layout: a location button image, a search text, a
 * nested search container, the map view, a location icon and a city name text. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the six ids in declaration
 * order and aborts with a NullPointerException naming the first one it cannot find. The private
 * constructor stores the results, so every public field of a returned binding is non-null and
 * final.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseActivitySearchCityMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView baseGoogleMapBtnLocation;

  public final AppCompatTextView baseGoogleMapBtnSearch;

  /**
   * A nested ConstraintLayout exposed as a single field. bind finds it by id like the other
   * children, apart from the cast applied to the root.
   */
  public final ConstraintLayout baseGoogleMapDivSearch;

  public final _GmsMapView baseGoogleMapGmsMapView;

  public final AppCompatImageView baseGoogleMapIcLocation;

  public final AppCompatTextView baseGoogleMapTvCityName;

  private BaseActivitySearchCityMapBinding(ConstraintLayout rootView,
      AppCompatImageView baseGoogleMapBtnLocation,
      AppCompatTextView baseGoogleMapBtnSearch,
      ConstraintLayout baseGoogleMapDivSearch,
      _GmsMapView baseGoogleMapGmsMapView,
      AppCompatImageView baseGoogleMapIcLocation,
      AppCompatTextView baseGoogleMapTvCityName) {
    this.rootView = rootView;
    this.baseGoogleMapBtnLocation = baseGoogleMapBtnLocation;
    this.baseGoogleMapBtnSearch = baseGoogleMapBtnSearch;
    this.baseGoogleMapDivSearch = baseGoogleMapDivSearch;
    this.baseGoogleMapGmsMapView = baseGoogleMapGmsMapView;
    this.baseGoogleMapIcLocation = baseGoogleMapIcLocation;
    this.baseGoogleMapTvCityName = baseGoogleMapTvCityName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseActivitySearchCityMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so a true flag needs a non-null parent.
   */
  public static BaseActivitySearchCityMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._base_activity_search_city_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseActivitySearchCityMapBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and a miss breaks out with id still naming that view. If the
    // location button is absent, no further lookup runs and the message names
    // R.id.base_google_map_btn_location.
    missingId: {
      id = R.id.base_google_map_btn_location;
      AppCompatImageView baseGoogleMapBtnLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapBtnLocation == null) {
        break missingId;
      }

      id = R.id.base_google_map_btn_search;
      AppCompatTextView baseGoogleMapBtnSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapBtnSearch == null) {
        break missingId;
      }

      id = R.id.base_google_map_div_search;
      ConstraintLayout baseGoogleMapDivSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapDivSearch == null) {
        break missingId;
      }

      // The air quality map binding looks up this same id, and it too casts the result to
      // _GmsMapView. A view with this id in either layout must therefore be of that class, or the
      // cast throws ClassCastException.
      id = R.id.base_google_map_GmsMapView;
      _GmsMapView baseGoogleMapGmsMapView = (_GmsMapView) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapGmsMapView == null) {
        break missingId;
      }

      id = R.id.base_google_map_ic_location;
      AppCompatImageView baseGoogleMapIcLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapIcLocation == null) {
        break missingId;
      }

      id = R.id.base_google_map_tv_city_name;
      AppCompatTextView baseGoogleMapTvCityName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapTvCityName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new BaseActivitySearchCityMapBinding((ConstraintLayout) rootView,
          baseGoogleMapBtnLocation, baseGoogleMapBtnSearch, baseGoogleMapDivSearch,
          baseGoogleMapGmsMapView, baseGoogleMapIcLocation, baseGoogleMapTvCityName);
    }
    // getResourceName turns the int id that was last tried into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
