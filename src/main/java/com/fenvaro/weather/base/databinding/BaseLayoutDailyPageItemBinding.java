/*
 * Wraps a layout whose root is a RecyclerView. inflate creates it from
 * R.layout.base_layout_daily_page_item, and bind casts the root and keeps it as both the root and
 * detailRv. No child lookups happen, so a null root or a root of a different type are the only
 * ways bind fails.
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

public final class BaseLayoutDailyPageItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; here the root itself is the list, unlike the day and night bindings,
   * which look up detail_rv as a child.
   */
  @NonNull
  public final RecyclerView detailRv;

  private BaseLayoutDailyPageItemBinding(@NonNull RecyclerView rootView,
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
  public static BaseLayoutDailyPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDailyPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_daily_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDailyPageItemBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, because casting null succeeds and would store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    RecyclerView detailRv = (RecyclerView) rootView;

    return new BaseLayoutDailyPageItemBinding((RecyclerView) rootView, detailRv);
  }
}
