/*
 * Binds layout_rain, whose root RelativeLayout is its only bound view. inflate inflates the layout
 * and hands it to bind, which casts the root and stores it twice, as rootView and rlAnimation.
 */
package com.fenvaro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutRainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAnimation;

  private LayoutRainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAnimation) {
    this.rootView = rootView;
    this.rlAnimation = rlAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRainBinding bind(@NonNull View rootView) {
    // bind does no child lookups here, so nothing else would touch rootView before the cast, and a
    // cast of null succeeds. Without this check, null would be stored silently. The explicit check
    // throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlAnimation = (RelativeLayout) rootView;

    return new LayoutRainBinding((RelativeLayout) rootView, rlAnimation);
  }
}
