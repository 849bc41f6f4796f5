/*
 * Binds the base_cp_other_weather_info_page layout: a ConstraintLayout root with a FrameLayout
 * divWebviewRoot and a ContentLoadingProgressBar loadingProgress. inflate builds the tree and
 * passes it to bind, which resolves both views and constructs the binding only when each is found.
 * Callers get a container to place content into and a progress bar to toggle while it loads.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpOtherWeatherInfoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divWebviewRoot;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  /**
   * Private so each instance has passed both lookups in bind.
   */
  private BaseCpOtherWeatherInfoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divWebviewRoot, @NonNull ContentLoadingProgressBar loadingProgress) {
    this.rootView = rootView;
    this.divWebviewRoot = divWebviewRoot;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpOtherWeatherInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpOtherWeatherInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; false with a parent still uses it for layout
    // parameters.
    View root = inflater.inflate(R.layout.base_cp_other_weather_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpOtherWeatherInfoPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // div_webview_root is looked up first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.div_webview_root;
      FrameLayout divWebviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (divWebviewRoot == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // Taken as ContentLoadingProgressBar, so a different class under this id throws
      // ClassCastException.
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BaseCpOtherWeatherInfoPageBinding((ConstraintLayout) rootView, divWebviewRoot,
          loadingProgress);
    }
    // id holds the lookup that failed; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
