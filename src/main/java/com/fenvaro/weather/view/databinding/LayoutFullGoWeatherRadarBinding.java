/*
 * Wraps the layout_full_go_weather_radar layout, whose root is a FrameLayout, and exposes that
 * root both through getRoot and as radarRoot. Unlike the other bindings, bind looks up no
 * children, so it can fail only on a null root or a root of another type.
 */
package com.fenvaro.weather.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutFullGoWeatherRadarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout radarRoot;

  private LayoutFullGoWeatherRadarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout radarRoot) {
    this.rootView = rootView;
    this.radarRoot = radarRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullGoWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullGoWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_go_weather_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullGoWeatherRadarBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the casts below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // radarRoot is the root itself, so both fields refer to one FrameLayout, and a root of another
    // type throws ClassCastException here.
    FrameLayout radarRoot = (FrameLayout) rootView;

    return new LayoutFullGoWeatherRadarBinding((FrameLayout) rootView, radarRoot);
  }
}
