/*
 * Binds the base_cp_other_weather_info_card layout: a ConstraintLayout root with the five
 * ImageViews ivHimawari, ivJpEarthQuake, ivTideHeight, ivTyphoon and ivVolcano. inflate builds the
 * tree and passes it to bind, which looks the views up in that order and constructs the binding
 * only when every one is found. A returned binding thus exposes five non-null image views that
 * callers can set images or click handlers on.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpOtherWeatherInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHimawari;

  @NonNull
  public final ImageView ivJpEarthQuake;

  @NonNull
  public final ImageView ivTideHeight;

  @NonNull
  public final ImageView ivTyphoon;

  @NonNull
  public final ImageView ivVolcano;

  /**
   * Private so instances come only from bind, after all five image views are found.
   */
  private BaseCpOtherWeatherInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHimawari, @NonNull ImageView ivJpEarthQuake,
      @NonNull ImageView ivTideHeight, @NonNull ImageView ivTyphoon, @NonNull ImageView ivVolcano) {
    this.rootView = rootView;
    this.ivHimawari = ivHimawari;
    this.ivJpEarthQuake = ivJpEarthQuake;
    this.ivTideHeight = ivTideHeight;
    this.ivTyphoon = ivTyphoon;
    this.ivVolcano = ivVolcano;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpOtherWeatherInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attributes on the layout root that need one to resolve are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpOtherWeatherInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the add happens after inflation and before
    // bind.
    View root = inflater.inflate(R.layout.base_cp_other_weather_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpOtherWeatherInfoCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run iv_himawari, iv_jp_earth_quake, iv_tide_height, iv_typhoon, iv_volcano; the
    // first null breaks out with id set to it, so if iv_tide_height and iv_volcano are both absent
    // only iv_tide_height is reported.
    missingId: {
      id = R.id.iv_himawari;
      // Each result is taken as ImageView, so a view with one of these ids of another class throws
      // ClassCastException rather than taking the missing-id path.
      ImageView ivHimawari = ViewBindings.findChildViewById(rootView, id);
      if (ivHimawari == null) {
        break missingId;
      }

      id = R.id.iv_jp_earth_quake;
      ImageView ivJpEarthQuake = ViewBindings.findChildViewById(rootView, id);
      if (ivJpEarthQuake == null) {
        break missingId;
      }

      id = R.id.iv_tide_height;
      ImageView ivTideHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivTideHeight == null) {
        break missingId;
      }

      id = R.id.iv_typhoon;
      ImageView ivTyphoon = ViewBindings.findChildViewById(rootView, id);
      if (ivTyphoon == null) {
        break missingId;
      }

      id = R.id.iv_volcano;
      ImageView ivVolcano = ViewBindings.findChildViewById(rootView, id);
      if (ivVolcano == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new BaseCpOtherWeatherInfoCardBinding((ConstraintLayout) rootView, ivHimawari,
          ivJpEarthQuake, ivTideHeight, ivTyphoon, ivVolcano);
    }
    // Reached only by a break, so id names the missing view used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
