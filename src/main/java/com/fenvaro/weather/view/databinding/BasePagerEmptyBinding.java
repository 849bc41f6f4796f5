/*
 * Wraps the base_pager_empty layout, whose FrameLayout root is the only view bound and is exposed
 * both by getRoot and as itemRoot; bind does no child lookups, so it cannot fail for a missing id.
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

public final class BasePagerEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemRoot;

  private BasePagerEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_pager_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerEmptyBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a FrameLayout fails with ClassCastException
    // here.
    FrameLayout itemRoot = (FrameLayout) rootView;

    return new BasePagerEmptyBinding((FrameLayout) rootView, itemRoot);
  }
}
