/*
 * Wraps a layout whose root is a RecyclerView. inflate creates it from
 * R.layout.base_layout_daily_page_item_with_swirch_dn, and bind casts that root and stores it both
 * as the root and as detailRv. bind performs no ID lookups, so it fails only on a null root or a
 * root that is not a RecyclerView.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutDailyPageItemWithSwirchDnBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView that getRoot returns.
   */
  @NonNull
  public final RecyclerView detailRv;

  private BaseLayoutDailyPageItemWithSwirchDnBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView detailRv) {
    this.rootView = rootView;
    this.detailRv = detailRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDailyPageItemWithSwirchDnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDailyPageItemWithSwirchDnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView below attaches the view when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_daily_page_item_with_swirch_dn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDailyPageItemWithSwirchDnBinding bind(@NonNull View rootView) {
    // Stops a null root early, since the cast below would accept null and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class throws ClassCastException.
    RecyclerView detailRv = (RecyclerView) rootView;

    return new BaseLayoutDailyPageItemWithSwirchDnBinding((RecyclerView) rootView, detailRv);
  }
}
