/*
 * Binds the earthquake screen layout to typed fields: a banner container, a container for the
 * earthquake content and a nested title binding. inflate builds the tree from
 * activity_weather_earth_quake_base and passes the root to bind. bind fills the fields or throws a
 * NullPointerException naming the first child id it cannot find.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class ActivityWeatherEarthQuakeBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final FrameLayout earthQuakeFragment;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  private ActivityWeatherEarthQuakeBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull FrameLayout earthQuakeFragment,
      @NonNull FrameLayout layoutBanner, @NonNull LayoutPagerTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.earthQuakeFragment = earthQuakeFragment;
    this.layoutBanner = layoutBanner;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherEarthQuakeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherEarthQuakeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachToParent true needs a non-null
    // parent because the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_weather_earth_quake_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherEarthQuakeBaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the top view is not a LinearLayout.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.earth_quake_fragment;
      // Only a FrameLayout with this id passes; the container is bound as a plain view and nothing
      // is placed in it here.
      FrameLayout earthQuakeFragment = ViewBindings.findChildViewById(rootView, id);
      if (earthQuakeFragment == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Title lookup comes last, so the nested bind runs only after both containers were found.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      return new ActivityWeatherEarthQuakeBaseBinding((LinearLayout) rootView, activityRoot,
          earthQuakeFragment, layoutBanner, binding_titleView);
    }
    // id holds whichever of the three lookups failed, and the message names it by full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
