/*
 * Binds the typed views of the base_cp_typhoon_page layout, whose root is a ConstraintLayout
 * holding a FrameLayout and a ContentLoadingProgressBar. Both inflate overloads end in bind. bind
 * looks up each required child by ID and either builds the holder or throws, naming the first ID
 * it could not find.
 */
package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class BaseCpTyphoonPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divTyphoonRoot;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  private BaseCpTyphoonPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divTyphoonRoot, @NonNull ContentLoadingProgressBar loadingProgress) {
    this.rootView = rootView;
    this.divTyphoonRoot = divTyphoonRoot;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpTyphoonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpTyphoonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false defers attaching so
    // that addView below runs only when asked. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_cp_typhoon_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpTyphoonPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. With
    // div_typhoon_root present but loading_progress absent, the message names loading_progress.
    missingId: {
      id = R.id.div_typhoon_root;
      FrameLayout divTyphoonRoot = ViewBindings.findChildViewById(rootView, R.id.div_typhoon_root);
      if (divTyphoonRoot == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.loading_progress);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BaseCpTyphoonPageBinding((ConstraintLayout) rootView, divTyphoonRoot,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
