/*
 * Binds the base_cp_typhoon_card layout: a ConstraintLayout root holding one ImageView, ivTyphoon.
 * inflate builds the tree and passes it to bind, which finds that view and constructs the binding
 * only if it exists, so ivTyphoon is never null on a returned instance.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpTyphoonCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTyphoon;

  /**
   * Private so instances come only from bind after the lookup succeeds.
   */
  private BaseCpTyphoonCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTyphoon) {
    this.rootView = rootView;
    this.ivTyphoon = ivTyphoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpTyphoonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpTyphoonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; false with a parent still lets it supply
    // layout parameters.
    View root = inflater.inflate(R.layout.base_cp_typhoon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpTyphoonCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup the labeled block still gives one failure exit, leaving id set to
    // iv_typhoon when it is missing.
    missingId: {
      id = R.id.iv_typhoon;
      ImageView ivTyphoon = ViewBindings.findChildViewById(rootView, id);
      if (ivTyphoon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BaseCpTyphoonCardBinding((ConstraintLayout) rootView, ivTyphoon);
    }
    // Resolves iv_typhoon to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
