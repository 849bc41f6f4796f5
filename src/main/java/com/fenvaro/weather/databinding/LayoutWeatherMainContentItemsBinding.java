/*
 * Binds layout_weather_main_content_items, whose root is a NestedScrollView, with one LinearLayout
 * looked up by id. inflate inflates the layout and calls bind. bind throws with
 * main_content_linear's name if that view is absent. Otherwise it returns a binding in which
 * mainContentScroll and getRoot are the same scroll view.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWeatherMainContentItemsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mainContentLinear;

  @NonNull
  public final NestedScrollView mainContentScroll;

  private LayoutWeatherMainContentItemsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout mainContentLinear, @NonNull NestedScrollView mainContentScroll) {
    this.rootView = rootView;
    this.mainContentLinear = mainContentLinear;
    this.mainContentScroll = mainContentScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherMainContentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherMainContentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The view is added before bind checks
    // its child.
    View root = inflater.inflate(R.layout.layout_weather_main_content_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherMainContentItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so main_content_linear is the only id the error can name.
    missingId: {
      id = R.id.main_content_linear;
      LinearLayout mainContentLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLinear == null) {
        break missingId;
      }

      // The root cast comes after the lookup. A missing main_content_linear is therefore reported
      // before a root of the wrong type could throw ClassCastException.
      NestedScrollView mainContentScroll = (NestedScrollView) rootView;

      return new LayoutWeatherMainContentItemsBinding((NestedScrollView) rootView,
          mainContentLinear, mainContentScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
