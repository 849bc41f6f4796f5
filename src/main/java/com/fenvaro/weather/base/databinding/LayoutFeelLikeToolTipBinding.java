/*
 * Gives typed access to the tool tip layout. inflate builds the views from
 * layout_feel_like_tool_tip and passes the root to bind. bind looks up each required child by ID
 * and returns one holder of final references, or throws naming the first ID it could not find.
 * Callers read image and value directly, and use getRoot to place the card; itemParent refers to
 * that same root card.
 */
package com.fenvaro.weather.base.databinding;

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
  public final CardView itemParent;

  @NonNull
  public final AppCompatTextView value;

  private LayoutFeelLikeToolTipBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView image, @NonNull CardView itemParent,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.image = image;
    this.itemParent = itemParent;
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
    // The root is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout parameters. Attaching is done explicitly below, and passing attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feel_like_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeelLikeToolTipBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the field that matches the root itself
      // is taken from rootView by cast. A root that is not a CardView throws ClassCastException
      // here instead of the missing-view message.
      CardView itemParent = (CardView) rootView;

      id = R.id.value;
      AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      return new LayoutFeelLikeToolTipBinding((CardView) rootView, image, itemParent, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
