/*
 * Inflates the precipitation tooltip card and binds its CardView root and its single required text
 * view, value. Both inflate overloads end in bind, which throws a NullPointerException naming
 * value if that view is absent.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutPrecipitationToolTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView value;

  private LayoutPrecipitationToolTipBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrecipitationToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrecipitationToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself. The parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_precipitation_tool_tip, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrecipitationToolTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type throws ClassCastException even though
      // value was found.
      return new LayoutPrecipitationToolTipBinding((CardView) rootView, value);
    }
    // Only a break reaches here, with id still holding R.id.value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
