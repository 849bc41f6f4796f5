/*
 * Binds the wind speed tooltip layout, a card holding one image and one text value, to typed
 * fields. inflate builds the card and passes it to bind. bind requires both children to be present
 * and otherwise throws a NullPointerException naming the missing id.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWindSpeedToolTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView value;

  private LayoutWindSpeedToolTipBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.image = image;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card gets no container layout params and is not attached.
   */
  @NonNull
  public static LayoutWindSpeedToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindSpeedToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The card is attached by hand below, and that needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wind_speed_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindSpeedToolTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // image is checked before value, so when both are missing the error names image.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to CardView only after both children are found. A root of another type
      // therefore throws ClassCastException instead of the missing-view error.
      return new LayoutWindSpeedToolTipBinding((CardView) rootView, image, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
