/*
 * Binds the activity_weather_aqi_base layout, which exposes only its root FrameLayout, so bind
 * performs no child lookups and cannot fail over a missing id. The root is stored twice, as
 * rootView and fragmentAqi.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityWeatherAqiBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentAqi;

  private ActivityWeatherAqiBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentAqi) {
    this.rootView = rootView;
    this.fragmentAqi = fragmentAqi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherAqiBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherAqiBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather_aqi_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherAqiBaseBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time. Without this check a null root would
    // pass both casts, which accept null, and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes fragmentAqi; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout fragmentAqi = (FrameLayout) rootView;

    return new ActivityWeatherAqiBaseBinding((FrameLayout) rootView, fragmentAqi);
  }
}
