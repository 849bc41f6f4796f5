/*
 * Binds the children of the air quality map layout to typed fields, so callers reach them without
 * their own id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up the two image buttons, the map view and the banner frame by id in a fixed order,
 * and it stops at the first view that is absent. The private constructor only stores what bind
 * found, so a binding exists only when all four children were present.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseActivityAirQualityMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView baseGoogleMapBtnFullscreen;

  public final AppCompatImageView baseGoogleMapBtnReset;

  public final _GmsMapView baseGoogleMapGmsMapView;

  public final FrameLayout baseLayoutBannerAds;

  private BaseActivityAirQualityMapBinding(ConstraintLayout rootView,
      AppCompatImageView baseGoogleMapBtnFullscreen,
      AppCompatImageView baseGoogleMapBtnReset,
      _GmsMapView baseGoogleMapGmsMapView, FrameLayout baseLayoutBannerAds) {
    this.rootView = rootView;
    this.baseGoogleMapBtnFullscreen = baseGoogleMapBtnFullscreen;
    this.baseGoogleMapBtnReset = baseGoogleMapBtnReset;
    this.baseGoogleMapGmsMapView = baseGoogleMapGmsMapView;
    this.baseLayoutBannerAds = baseLayoutBannerAds;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseActivityAirQualityMapBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root takes no layout parameters from any
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  public static BaseActivityAirQualityMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. A given parent still supplies the root's layout parameters. Because addView follows
    // by hand, attachToParent true needs a non-null parent, or the call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout._base_activity_air_quality_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseActivityAirQualityMapBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the identifier just
    // tried, so the code after the block can name the exact missing view. A full pass returns from
    // inside the block and never reaches that code.
    missingId: {
      id = R.id.base_google_map_btn_fullscreen;
      AppCompatImageView baseGoogleMapBtnFullscreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapBtnFullscreen == null) {
        break missingId;
      }

      id = R.id.base_google_map_btn_reset;
      AppCompatImageView baseGoogleMapBtnReset = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapBtnReset == null) {
        break missingId;
      }

      id = R.id.base_google_map_GmsMapView;
      _GmsMapView baseGoogleMapGmsMapView = (_GmsMapView) ViewBindings.findChildViewById(rootView, id);
      if (baseGoogleMapGmsMapView == null) {
        break missingId;
      }

      id = R.id.base_layout_banner_ads;
      FrameLayout baseLayoutBannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutBannerAds == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BaseActivityAirQualityMapBinding((ConstraintLayout) rootView,
          baseGoogleMapBtnFullscreen, baseGoogleMapBtnReset, baseGoogleMapGmsMapView,
          baseLayoutBannerAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
