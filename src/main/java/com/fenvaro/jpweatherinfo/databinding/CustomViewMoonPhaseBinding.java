/*
 * Binds the custom_view_moon_phase layout's moon container, moon ImageView and MoonBlackBackView
 * to typed fields. inflate inflates the layout and delegates to bind, which checks the three
 * children in order and returns a binding or throws, naming the first missing id.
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

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonBlackBackView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class CustomViewMoonPhaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout divMoon;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final MoonBlackBackView viewMoonBlack;

  private CustomViewMoonPhaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout divMoon, @NonNull ImageView ivMoon,
      @NonNull MoonBlackBackView viewMoonBlack) {
    this.rootView = rootView;
    this.divMoon = divMoon;
    this.ivMoon = ivMoon;
    this.viewMoonBlack = viewMoonBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMoonPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMoonPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated layout. When asked, the view
    // is attached afterwards with addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.custom_view_moon_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMoonPhaseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A missing child breaks out of this block with id set to that child's id. Otherwise the block
    // returns before its end.
    missingId: {
      id = R.id.div_moon;
      ConstraintLayout divMoon = ViewBindings.findChildViewById(rootView, R.id.div_moon);
      if (divMoon == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, R.id.iv_moon);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.view_moon_black;
      MoonBlackBackView viewMoonBlack = ViewBindings.findChildViewById(rootView, R.id.view_moon_black);
      if (viewMoonBlack == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails this cast.
      return new CustomViewMoonPhaseBinding((ConstraintLayout) rootView, divMoon, ivMoon,
          viewMoonBlack);
    }
    // The message names only the first absent view, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
