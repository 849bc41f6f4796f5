/*
 * Holds the views of one row from the base_layout_item_wind_speed_level_rv layout: an image, two
 * MarqueeText views and a text view under a ConstraintLayout root. Both inflate overloads build
 * the row and delegate to bind. bind fetches the four children in field order and returns a
 * binding only if each was found; otherwise it throws naming the first absent id.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.view.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutItemWindSpeedLevelRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView windLevelImage;

  @NonNull
  public final MarqueeText windLevelName;

  @NonNull
  public final MarqueeText windLevelSpeed;

  @NonNull
  public final AppCompatTextView windLevelTv;

  private BaseLayoutItemWindSpeedLevelRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView windLevelImage, @NonNull MarqueeText windLevelName,
      @NonNull MarqueeText windLevelSpeed, @NonNull AppCompatTextView windLevelTv) {
    this.rootView = rootView;
    this.windLevelImage = windLevelImage;
    this.windLevelName = windLevelName;
    this.windLevelSpeed = windLevelSpeed;
    this.windLevelTv = windLevelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemWindSpeedLevelRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutItemWindSpeedLevelRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params that fit parent. The row
    // is added explicitly only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.base_layout_item_wind_speed_level_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutItemWindSpeedLevelRvBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so if wind_level_speed is missing the message names
    // that id rather than wind_level_name.
    missingId: {
      id = R.id.wind_level_image;
      AppCompatImageView windLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (windLevelImage == null) {
        break missingId;
      }

      id = R.id.wind_level_name;
      // The generic lookup returns whatever type the variable declares; a view under this id that
      // is not a MarqueeText fails with ClassCastException, not the missing-view message.
      MarqueeText windLevelName = ViewBindings.findChildViewById(rootView, id);
      if (windLevelName == null) {
        break missingId;
      }

      id = R.id.wind_level_speed;
      MarqueeText windLevelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windLevelSpeed == null) {
        break missingId;
      }

      id = R.id.wind_level_tv;
      AppCompatTextView windLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (windLevelTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new BaseLayoutItemWindSpeedLevelRvBinding((ConstraintLayout) rootView, windLevelImage,
          windLevelName, windLevelSpeed, windLevelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
