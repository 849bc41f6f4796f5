/*
 * Wraps a layout whose root is a single FrameLayout. inflate creates it from
 * R.layout.base_layout_banner_ad, and bind casts that root and stores it both as the root and as
 * layoutBanner. Nothing is looked up by ID, so bind fails only on a null root or one that is not a
 * FrameLayout.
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

public final class BaseLayoutBannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutBanner;

  private BaseLayoutBannerAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutBanner) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBannerAdBinding bind(@NonNull View rootView) {
    // Rejects null up front, since casting null succeeds and would otherwise leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root throws ClassCastException.
    FrameLayout layoutBanner = (FrameLayout) rootView;

    return new BaseLayoutBannerAdBinding((FrameLayout) rootView, layoutBanner);
  }
}
