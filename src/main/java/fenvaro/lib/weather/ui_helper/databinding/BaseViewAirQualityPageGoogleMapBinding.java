/*
 * Binds one inflated layout whose ConstraintLayout root holds two image views and a _GmsMapView,
 * giving callers final, typed references to them. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child by ID and builds the object through the private
 * constructor, so every public field is non-null once an instance exists. A layout that lacks one
 * of the IDs makes bind throw rather than return a partial binding.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewAirQualityPageGoogleMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView baseGoogleMapBtnFullscreen;

  public final AppCompatImageView baseGoogleMapBtnReset;

  public final _GmsMapView baseGoogleMapGmsMapView;

  private BaseViewAirQualityPageGoogleMapBinding(ConstraintLayout rootView,
      AppCompatImageView baseGoogleMapBtnFullscreen, AppCompatImageView baseGoogleMapBtnReset,
      _GmsMapView baseGoogleMapGmsMapView) {
    this.rootView = rootView;
    this.baseGoogleMapBtnFullscreen = baseGoogleMapBtnFullscreen;
    this.baseGoogleMapBtnReset = baseGoogleMapBtnReset;
    this.baseGoogleMapGmsMapView = baseGoogleMapGmsMapView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseViewAirQualityPageGoogleMapBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  public static BaseViewAirQualityPageGoogleMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params that fit it, and attaching is
    // done separately below. When attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout._base_view_air_quality_page_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseViewAirQualityPageGoogleMapBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID is stored in id before each lookup, so a break leaves id holding the ID that
      // failed.
      id = R.id.base_google_map_btn_fullscreen;
      AppCompatImageView baseGoogleMapBtnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapBtnFullscreen == null) {
        break missingId;
      }

      id = R.id.base_google_map_btn_reset;
      AppCompatImageView baseGoogleMapBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapBtnReset == null) {
        break missingId;
      }

      id = R.id.base_google_map_GmsMapView;
      _GmsMapView baseGoogleMapGmsMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapGmsMapView == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's ConstraintLayout root; any other view
      // type fails here with ClassCastException.
      return new BaseViewAirQualityPageGoogleMapBinding((ConstraintLayout) rootView,
          baseGoogleMapBtnFullscreen, baseGoogleMapBtnReset, baseGoogleMapGmsMapView);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
