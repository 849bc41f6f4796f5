/*
 * Binds a detail item layout, made up of an icon, a title, and a value with its unit, to typed
 * fields. Both inflate overloads end in bind, which looks up the five children in order and only
 * then casts the root to ConstraintLayout when calling the private constructor. The resulting
 * fields are final and stay fixed for the life of the binding.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutDaliyHourlyDetailItem1Binding implements ViewBinding {
  /**
   * Not duplicated as a public field; callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivIcon;

  public final LinearLayout layoutValue;

  public final MarqueeText tvTitle;

  public final MarqueeText tvValue;

  public final MarqueeText tvValueUnit;

  private BaseLayoutDaliyHourlyDetailItem1Binding(ConstraintLayout rootView,
      AppCompatImageView ivIcon, LinearLayout layoutValue,
      MarqueeText tvTitle, MarqueeText tvValue, MarqueeText tvValueUnit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutValue = layoutValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached and receives no container layout parameters;
   * the caller places getRoot() itself.
   */
  public static BaseLayoutDaliyHourlyDetailItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutDaliyHourlyDetailItem1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only shapes the layout parameters; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutDaliyHourlyDetailItem1Binding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried, so the exception names
    // exactly that child; if iv_icon exists but layout_value does not, the message names
    // layout_value.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_value;
      LinearLayout layoutValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeText tvTitle = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MarqueeText tvValue = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      MarqueeText tvValueUnit = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root that is not a ConstraintLayout fails
      // with a ClassCastException only once every child was found.
      return new BaseLayoutDaliyHourlyDetailItem1Binding((ConstraintLayout) rootView, ivIcon,
          layoutValue, tvTitle, tvValue, tvValueUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
