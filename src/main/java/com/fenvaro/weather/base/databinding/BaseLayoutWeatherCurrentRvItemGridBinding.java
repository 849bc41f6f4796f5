/*
 * Binds the base_layout_weather_current_rv_item_grid layout, a LinearLayout root holding an icon
 * and three MarqueeText views. inflate creates the tree and bind resolves the four children by id.
 * The binding then gives direct field access to them, so callers can update the views repeatedly
 * without repeating the id search.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutWeatherCurrentRvItemGridBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as LinearLayout, and the cast in bind requires the
   * inflated root to be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView detailIconIv;

  @NonNull
  public final MarqueeText detailNameTv;

  @NonNull
  public final MarqueeText detailValueTv;

  @NonNull
  public final MarqueeText detailValueUnitTv;

  private BaseLayoutWeatherCurrentRvItemGridBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView detailIconIv, @NonNull MarqueeText detailNameTv,
      @NonNull MarqueeText detailValueTv, @NonNull MarqueeText detailValueUnitTv) {
    this.rootView = rootView;
    this.detailIconIv = detailIconIv;
    this.detailNameTv = detailNameTv;
    this.detailValueTv = detailValueTv;
    this.detailValueUnitTv = detailValueUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWeatherCurrentRvItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWeatherCurrentRvItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value at the inflated root for bind; a true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.base_layout_weather_current_rv_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWeatherCurrentRvItemGridBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share id, so a break leaves the missing view's id for the message. For
    // example, if detail_value_unit_tv is absent, the three earlier views are found and the
    // exception names detail_value_unit_tv.
    missingId: {
      id = R.id.detail_icon_iv;
      AppCompatImageView detailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIconIv == null) {
        break missingId;
      }

      id = R.id.detail_name_tv;
      MarqueeText detailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailNameTv == null) {
        break missingId;
      }

      id = R.id.detail_value_tv;
      MarqueeText detailValueTv = ViewBindings.findChildViewById(rootView, id);
      if (detailValueTv == null) {
        break missingId;
      }

      id = R.id.detail_value_unit_tv;
      MarqueeText detailValueUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (detailValueUnitTv == null) {
        break missingId;
      }

      return new BaseLayoutWeatherCurrentRvItemGridBinding((LinearLayout) rootView, detailIconIv,
          detailNameTv, detailValueTv, detailValueUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
