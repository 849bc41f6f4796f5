/*
 * Wraps a layout whose root is itself a RecyclerView. inflate creates it from
 * R.layout.base_fragment_notification, and bind casts the root and stores it twice, as the root
 * and as notificationRecycler. No child lookup takes place, so the only failures are a null root
 * or a root of another type.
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

public final class BaseFragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, exposed under a descriptive name.
   */
  @NonNull
  public final RecyclerView notificationRecycler;

  private BaseFragmentNotificationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView notificationRecycler) {
    this.rootView = rootView;
    this.notificationRecycler = notificationRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentNotificationBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and produce a binding holding
    // null; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException.
    RecyclerView notificationRecycler = (RecyclerView) rootView;

    return new BaseFragmentNotificationBinding((RecyclerView) rootView, notificationRecycler);
  }
}
