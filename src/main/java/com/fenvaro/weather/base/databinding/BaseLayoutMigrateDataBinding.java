/*
 * Binds the base_layout_migrate_data layout: inflate builds the view tree and hands it to bind,
 * which finds a progress bar and a title text view by id and stores them, with the FrameLayout
 * root, in final fields. Callers reach the views through the public fields and the root through
 * getRoot. Each instance holds only these references, all fixed at construction.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMigrateDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar migrateProgressBar;

  @NonNull
  public final AppCompatTextView migrateTitle;

  private BaseLayoutMigrateDataBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar migrateProgressBar, @NonNull AppCompatTextView migrateTitle) {
    this.rootView = rootView;
    this.migrateProgressBar = migrateProgressBar;
    this.migrateTitle = migrateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMigrateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMigrateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than parent; parent only
    // supplies layout params here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.base_layout_migrate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutMigrateDataBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still set to that view's id, so the
    // exception below names the first absent one.
    missingId: {
      id = R.id.migrate_progress_bar;
      ProgressBar migrateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (migrateProgressBar == null) {
        break missingId;
      }

      id = R.id.migrate_title;
      AppCompatTextView migrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (migrateTitle == null) {
        break missingId;
      }

      return new BaseLayoutMigrateDataBinding((FrameLayout) rootView, migrateProgressBar,
          migrateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
