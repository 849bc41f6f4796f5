/*
 * Binds the base_cp_comon_weather_video layout's ad container, refresh icon, loading progress bar
 * and WeatherVideoView to typed fields; inflate creates the tree and bind looks up the four ids in
 * order, throwing NullPointerException with the resource name of the first one missing.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.videoreport.WeatherVideoView;

import weather.radar.R;

public final class BaseCpComonWeatherVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here divAdLayout is a LinearLayout, so a layout that declares div_ad_layout as another class
   * fails the cast in bind.
   */
  @NonNull
  public final LinearLayout divAdLayout;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final WeatherVideoView weatherViewVideo;

  private BaseCpComonWeatherVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout divAdLayout, @NonNull ImageView ivRefresh,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull WeatherVideoView weatherViewVideo) {
    this.rootView = rootView;
    this.divAdLayout = divAdLayout;
    this.ivRefresh = ivRefresh;
    this.loadingProgress = loadingProgress;
    this.weatherViewVideo = weatherViewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpComonWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpComonWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true; a null parent then
    // makes addView throw.
    View root = inflater.inflate(R.layout.base_cp_comon_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpComonWeatherVideoBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id so the message after a break names the first missing view.
    int id;
    missingId: {
      id = R.id.div_ad_layout;
      LinearLayout divAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (divAdLayout == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.weather_view_video;
      WeatherVideoView weatherViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (weatherViewVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BaseCpComonWeatherVideoBinding((ConstraintLayout) rootView, divAdLayout, ivRefresh,
          loadingProgress, weatherViewVideo);
    }
    // If loading_progress is absent, for example, id still holds R.id.loading_progress and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
