/*
 * Binds the tool tip layout, a CardView root holding one required AppCompatTextView, to typed
 * fields. inflate builds the tree from R.layout.layout_precipitation_tool_tip and passes its root
 * to bind, which throws a NullPointerException naming R.id.value if that child is missing.
 */
package com.fenvaro.weather.base.databinding;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrecipitationToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent, and attached by
    // hand afterwards when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_precipitation_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrecipitationToolTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.value;
      AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type fails with ClassCastException
      // rather than the missing-ID error.
      return new LayoutPrecipitationToolTipBinding((CardView) rootView, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
