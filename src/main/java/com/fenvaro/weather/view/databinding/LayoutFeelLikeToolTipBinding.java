/*
 * Binds the layout_feel_like_tool_tip layout, a CardView holding an image and a value text, to
 * typed fields. inflate inflates the layout and passes its root to bind, which looks up image and
 * then value and throws on the first one missing.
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

public final class LayoutFeelLikeToolTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView value;

  private LayoutFeelLikeToolTipBinding(@NonNull CardView rootView,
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

  @NonNull
  public static LayoutFeelLikeToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeelLikeToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView root itself. It is added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feel_like_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeelLikeToolTipBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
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

      // Reached once both children are found; the cast throws ClassCastException if the root is
      // not a CardView.
      return new LayoutFeelLikeToolTipBinding((CardView) rootView, image, value);
    }
    // If image is missing, value is never looked up, so the message names image even when both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
