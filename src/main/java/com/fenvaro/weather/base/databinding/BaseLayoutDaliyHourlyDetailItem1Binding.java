/*
 * Wraps a detail row layout with a ConstraintLayout root holding an image, a LinearLayout and
 * three MarqueeText views. inflate builds it from R.layout.base_layout_daliy_hourly_detail_item_1
 * and hands the root to bind. bind finds the five children by ID in a fixed order and builds an
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutDaliyHourlyDetailItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutValue;

  /**
   * The three text fields use the MarqueeText from com.fenvaro.weather.view.widget, the same class
   * as the daily page bindings.
   */
  @NonNull
  public final MarqueeText tvTitle;

  @NonNull
  public final MarqueeText tvValue;

  @NonNull
  public final MarqueeText tvValueUnit;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private BaseLayoutDaliyHourlyDetailItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout layoutValue,
      @NonNull MarqueeText tvTitle, @NonNull MarqueeText tvValue, @NonNull MarqueeText tvValueUnit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutValue = layoutValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout parameters only; attaching is done below and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is checked first, so it is the one named when it and later children are all
      // missing.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // id is updated before every lookup; if layout_value is absent, control breaks out with id
      // equal to R.id.layout_value and the text lookups never run.
      id = R.id.layout_value;
      LinearLayout layoutValue = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_value);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeText tvTitle = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // A view under tv_value that is not a MarqueeText throws ClassCastException rather than the
      // missing-view error.
      MarqueeText tvValue = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      MarqueeText tvValueUnit = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.tv_value_unit);
      if (tvValueUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found; another root
      // type throws ClassCastException here.
      return new BaseLayoutDaliyHourlyDetailItem1Binding((ConstraintLayout) rootView, ivIcon,
          layoutValue, tvTitle, tvValue, tvValueUnit);
    }
    // Reached only by a break; getResourceName expands the failed ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
