/*
 * Binds the base_cp_other_country_typhoon_layout layout: a ConstraintLayout root with a
 * FrameLayout divTyphoonRoot and a ContentLoadingProgressBar loadingProgress. inflate builds the
 * tree and passes it to bind, which finds both views and constructs the binding only when both
 * exist. Callers receive a FrameLayout container to fill and a progress bar to show or hide, both
 * reachable from the same instance.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpOtherCountryTyphoonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divTyphoonRoot;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  /**
   * Private so each instance comes from bind after both lookups succeed.
   */
  private BaseCpOtherCountryTyphoonLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static BaseCpOtherCountryTyphoonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the ConstraintLayout root that need a parent to resolve are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpOtherCountryTyphoonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; false with a parent still lets it supply layout
    // parameters.
    View root = inflater.inflate(R.layout.base_cp_other_country_typhoon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpOtherCountryTyphoonLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // div_typhoon_root is checked before loading_progress, so when both are missing the message
    // names div_typhoon_root.
    missingId: {
      id = R.id.div_typhoon_root;
      FrameLayout divTyphoonRoot = ViewBindings.findChildViewById(rootView, id);
      if (divTyphoonRoot == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // Must be a ContentLoadingProgressBar, since the result is taken as that type; another class
      // here throws ClassCastException.
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BaseCpOtherCountryTyphoonLayoutBinding((ConstraintLayout) rootView, divTyphoonRoot,
          loadingProgress);
    }
    // id still holds the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
