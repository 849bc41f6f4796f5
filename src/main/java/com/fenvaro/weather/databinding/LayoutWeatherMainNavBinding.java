/*
 * Binds layout_weather_main_nav, a LinearLayout root with a RecyclerView and an included header.
 * bind finds item_cities_group, casts the root, then finds nav_header and wraps it in a
 * LayoutWeatherMainNavHeaderBinding stored as navHeader. The first id it cannot find is named in a
 * NullPointerException.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWeatherMainNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemCitiesGroup;

  @NonNull
  public final LinearLayout navContentLayout;

  /**
   * A nested binding for the header, so the header's views are reached through navHeader's fields.
   */
  @NonNull
  public final LayoutWeatherMainNavHeaderBinding navHeader;

  private LayoutWeatherMainNavBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemCitiesGroup, @NonNull LinearLayout navContentLayout,
      @NonNull LayoutWeatherMainNavHeaderBinding navHeader) {
    this.rootView = rootView;
    this.itemCitiesGroup = itemCitiesGroup;
    this.navContentLayout = navContentLayout;
    this.navHeader = navHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherMainNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherMainNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weather_main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherMainNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_cities_group;
      RecyclerView itemCitiesGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemCitiesGroup == null) {
        break missingId;
      }

      // navContentLayout is the root itself and equals getRoot(). The cast sits between the two
      // lookups. A missing item_cities_group is reported before a wrong root type, but a wrong
      // root type throws ClassCastException before nav_header is checked.
      LinearLayout navContentLayout = (LinearLayout) rootView;

      id = R.id.nav_header;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      // Built only from a non-null header view. Exceptions from the nested bind are not caught and
      // pass straight out of this method.
      LayoutWeatherMainNavHeaderBinding binding_navHeader = LayoutWeatherMainNavHeaderBinding.bind(navHeader);

      return new LayoutWeatherMainNavBinding((LinearLayout) rootView, itemCitiesGroup,
          navContentLayout, binding_navHeader);
    }
    // The name comes from whichever id was set last, item_cities_group or nav_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
