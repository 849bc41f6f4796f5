/*
 * Inflates the sun and moon rise layout and binds its ConstraintLayout root and seven required
 * children. These are a moon trend view, the sun_moon FrameLayout, a sun trend view, and a time
 * text and a MarqueeText title for each of rise and fall. All creation goes through inflate into
 * bind, which resolves the ids in a fixed order. bind throws a NullPointerException naming the
 * first absent id, so a returned binding has no missing views. The fields are final and set once
 * in the private constructor.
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
import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutSunMoonRiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoonRiseSetTrendView moonTrendView;

  @NonNull
  public final FrameLayout sunMoon;

  @NonNull
  public final SunRiseAndSetTrendView sunTrendView;

  @NonNull
  public final TextView tvFallTime;

  /**
   * The two title fields use MarqueeText from com.fenvaro.weather.view.widget, so the lookups for
   * tv_fall_title and tv_rise_title are typed to that class.
   */
  @NonNull
  public final MarqueeText tvFallTitle;

  @NonNull
  public final TextView tvRiseTime;

  @NonNull
  public final MarqueeText tvRiseTitle;

  private LayoutSunMoonRiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoonRiseSetTrendView moonTrendView, @NonNull FrameLayout sunMoon,
      @NonNull SunRiseAndSetTrendView sunTrendView, @NonNull TextView tvFallTime,
      @NonNull MarqueeText tvFallTitle, @NonNull TextView tvRiseTime,
      @NonNull MarqueeText tvRiseTitle) {
    this.rootView = rootView;
    this.moonTrendView = moonTrendView;
    this.sunMoon = sunMoon;
    this.sunTrendView = sunTrendView;
    this.tvFallTime = tvFallTime;
    this.tvFallTitle = tvFallTitle;
    this.tvRiseTime = tvRiseTime;
    this.tvRiseTitle = tvRiseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSunMoonRiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout attributes are not
    // turned into layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSunMoonRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind casts. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_sun_moon_rise, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSunMoonRiseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_fall_title is absent, the search for tv_fall_time has already succeeded. id
    // then holds R.id.tv_fall_title at the break, and tv_rise_time and tv_rise_title are skipped.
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

      id = R.id.tv_fall_time;
      TextView tvFallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFallTime == null) {
        break missingId;
      }

      id = R.id.tv_fall_title;
      MarqueeText tvFallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFallTitle == null) {
        break missingId;
      }

      id = R.id.tv_rise_time;
      TextView tvRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseTime == null) {
        break missingId;
      }

      id = R.id.tv_rise_title;
      MarqueeText tvRiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // every child lookup has passed.
      return new LayoutSunMoonRiseBinding((ConstraintLayout) rootView, moonTrendView, sunMoon,
          sunTrendView, tvFallTime, tvFallTitle, tvRiseTime, tvRiseTitle);
    }
    // Only a break reaches this line. The id left from the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
