/*
 * Binds the base_layout_progress_bar layout, whose FrameLayout root must contain one ProgressBar
 * with id main_progress; inflate creates the tree, and bind finds that view and wraps both in the
 * binding or throws when it is absent.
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

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar mainProgress;

  private BaseLayoutProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar mainProgress) {
    this.rootView = rootView;
    this.mainProgress = mainProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent, so bind
    // searches the right tree; attaching, when requested, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break is taken only when main_progress is missing, and the message
    // below then names it.
    missingId: {
      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      return new BaseLayoutProgressBarBinding((FrameLayout) rootView, mainProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
