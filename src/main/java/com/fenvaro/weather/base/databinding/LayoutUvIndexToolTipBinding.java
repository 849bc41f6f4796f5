/*
 * Binds the UV index tool tip layout, a CardView root with one required MarqueeText child, to
 * typed fields. inflate builds the tree from R.layout.layout_uv_index_tool_tip and passes its root
 * to bind, which throws a NullPointerException naming R.id.value if that child is absent.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.widget.view.MarqueeText;

import weather.radar.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUvIndexToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card root; with attachToParent true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_uv_index_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUvIndexToolTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.value;
      MarqueeText value = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout root has another
      // type.
      return new LayoutUvIndexToolTipBinding((CardView) rootView, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
