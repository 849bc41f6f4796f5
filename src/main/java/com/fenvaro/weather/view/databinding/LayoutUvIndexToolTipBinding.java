/*
 * Inflates the UV index tooltip card and binds its CardView root and its one required child,
 * value. Both inflate overloads route the inflated root into bind, which throws a
 * NullPointerException naming value if that view is absent.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenvaro.weather.view.widget.view.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Holds the views of layout_uv_index_tool_tip; its value field is a MarqueeText from
 * com.fenvaro.weather.view.widget.view.
 */
public final class LayoutUvIndexToolTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MarqueeText value;

  private LayoutUvIndexToolTipBinding(@NonNull CardView rootView, @NonNull MarqueeText value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUvIndexToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUvIndexToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned for bind. The parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.layout_uv_index_tool_tip, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUvIndexToolTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.value;
      MarqueeText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a CardView. A different root type throws ClassCastException here even
      // after value was found.
      return new LayoutUvIndexToolTipBinding((CardView) rootView, value);
    }
    // Only a break reaches this line, with id still set to R.id.value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
