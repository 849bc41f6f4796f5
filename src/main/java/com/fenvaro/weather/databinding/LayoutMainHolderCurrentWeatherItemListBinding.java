/*
 * Binds one current weather row: its LinearLayout root, an icon, and two text views for a title
 * and a value. The current weather holder finds six such rows and calls bind on each. inflate can
 * also build a standalone row. bind checks the children in the order icon, title, value and throws
 * on the first one that is absent.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderCurrentWeatherItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private LayoutMainHolderCurrentWeatherItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderCurrentWeatherItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderCurrentWeatherItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout params.
    // The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_holder_current_weather_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderCurrentWeatherItemListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The check order decides which id is reported when several are absent. For example, with both
    // iv_icon and tv_value missing, only iv_icon is named.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. When this row is bound from the current weather
      // holder, a row root of another type throws ClassCastException out of that caller's bind.
      return new LayoutMainHolderCurrentWeatherItemListBinding((LinearLayout) rootView, ivIcon,
          tvTitle, tvValue);
    }
    // The resource name of the failed id is used so the exception points at the exact view inside
    // the row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
