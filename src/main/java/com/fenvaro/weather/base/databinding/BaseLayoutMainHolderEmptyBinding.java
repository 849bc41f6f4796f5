/*
 * Binds the base_layout_main_holder_empty layout, which has no required children and only a
 * ConstraintLayout root. inflate inflates without attaching, optionally adds the view to the
 * parent, and calls bind. bind only checks the view for null and casts it.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast view for both arguments.
   */
  @NonNull
  public final ConstraintLayout holderEmptyLayout;

  private BaseLayoutMainHolderEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holderEmptyLayout) {
    this.rootView = rootView;
    this.holderEmptyLayout = holderEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMainHolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.base_layout_main_holder_empty, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BaseLayoutMainHolderEmptyBinding bind(@NonNull View view) {
    // Replaces the missing-id path of the other bindings. With no child lookups, the only failures
    // are a null view, reported as rootView, or a root that is not a ConstraintLayout, which fails
    // the cast.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout holderEmptyLayout = (ConstraintLayout) view;

    return new BaseLayoutMainHolderEmptyBinding((ConstraintLayout) view, holderEmptyLayout);
  }
}
