/*
 * Inflates the sun and moon bottom-time layout and binds its ConstraintLayout root and five
 * required children: a moon rise/set trend view, the FrameLayout with id sun_moon, a sun rise/set
 * trend view, and the rise and set time texts. inflate produces the root and hands it to bind.
 * bind looks the ids up in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. A returned binding therefore has every field filled, and none of
 * them change afterwards.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.jpweatherinfo.sun_moo_path.MoonRiseSetTrendView;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutSunMoonBottomTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoonRiseSetTrendView moonTrendView;

  @NonNull
  public final FrameLayout sunMoon;

  @NonNull
  public final SunRiseAndSetTrendView sunTrendView;

  @NonNull
  public final TextView tvRiseTime;

  @NonNull
  public final TextView tvSetTime;

  private LayoutSunMoonBottomTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoonRiseSetTrendView moonTrendView, @NonNull FrameLayout sunMoon,
      @NonNull SunRiseAndSetTrendView sunTrendView, @NonNull TextView tvRiseTime,
      @NonNull TextView tvSetTime) {
    this.rootView = rootView;
    this.moonTrendView = moonTrendView;
    this.sunMoon = sunMoon;
    this.sunTrendView = sunTrendView;
    this.tvRiseTime = tvRiseTime;
    this.tvSetTime = tvSetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSunMoonBottomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The root gets no layout params from a parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSunMoonBottomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_sun_moon_bottom_time, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSunMoonBottomTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if sun_trend_view is absent, id holds R.id.sun_trend_view at the break. The two
    // time texts are then never looked up, and the message names sun_trend_view.
    missingId: {
      id = R.id.moon_trend_view;
      MoonRiseSetTrendView moonTrendView = ViewBindings.findChildViewById(rootView, id);
      if (moonTrendView == null) {
        break missingId;
      }

      id = R.id.sun_moon;
      FrameLayout sunMoon = ViewBindings.findChildViewById(rootView, id);
      if (sunMoon == null) {
        break missingId;
      }

      id = R.id.sun_trend_view;
      SunRiseAndSetTrendView sunTrendView = ViewBindings.findChildViewById(rootView, id);
      if (sunTrendView == null) {
        break missingId;
      }

      id = R.id.tv_rise_time;
      TextView tvRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseTime == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all five children were found.
      return new LayoutSunMoonBottomTimeBinding((ConstraintLayout) rootView, moonTrendView, sunMoon,
          sunTrendView, tvRiseTime, tvSetTime);
    }
    // Only a break leads here. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
