/*
 * Binds the search location item layout, a ConstraintLayout root with one required MarqueeText
 * child, to typed fields. Both inflate overloads go through R.layout.layout_search_location_item
 * and then bind, which throws a NullPointerException naming R.id.item_tv_name when that child is
 * absent.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.widget.MarqueeText;

import weather.radar.R;

public final class LayoutSearchLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeText itemTvName;

  private LayoutSearchLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeText itemTvName) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the item root; the parent is still passed so the
    // root gets layout params for it, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_search_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tv_name;
      MarqueeText itemTvName = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // Reached only when item_tv_name was found; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new LayoutSearchLocationItemBinding((ConstraintLayout) rootView, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
