/*
 * Binds one item of the data-source preview's hourly list to its curve view, icon, temperature
 * text, time text and LinearLayout root. inflate expands the layout resource and hands the root to
 * bind. bind checks each required child by ID and returns an immutable holder, or throws a
 * NullPointerException naming the first missing one.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.curve.SingleCurveView;
import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDatasourcePreviewHourliesItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SingleCurveView curveView;

  public final AppCompatImageView iconView;

  /**
   * itemRoot is the same object as the private root returned by getRoot.
   */
  public final LinearLayout itemRoot;

  public final AppCompatTextView tempTv;

  public final MarqueeText timeTv;

  private LayoutDatasourcePreviewHourliesItemBinding(LinearLayout rootView,
      SingleCurveView curveView, AppCompatImageView iconView,
      LinearLayout itemRoot, AppCompatTextView tempTv,
      MarqueeText timeTv) {
    this.rootView = rootView;
    this.curveView = curveView;
    this.iconView = iconView;
    this.itemRoot = itemRoot;
    this.tempTv = tempTv;
    this.timeTv = timeTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDatasourcePreviewHourliesItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that bind receives the item root rather than parent. Adding the root
   * to parent is optional, and it needs a non-null parent when attachToParent is true.
   */
  public static LayoutDatasourcePreviewHourliesItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_datasource_preview_hourlies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first sets id, so a null result breaks out with id pointing at the missing child.
   * The steps after that lookup are skipped.
   */
  public static LayoutDatasourcePreviewHourliesItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.curve_view;
      SingleCurveView curveView = (SingleCurveView) ViewBindings.findChildViewById(rootView, id);
      if (curveView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so it can never be reported as a
      // missing view. A root of the wrong type throws a ClassCastException here instead.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.temp_tv;
      AppCompatTextView tempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MarqueeText timeTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new LayoutDatasourcePreviewHourliesItemBinding((LinearLayout) rootView, curveView,
          iconView, itemRoot, tempTv, timeTv);
    }
    // id is definitely assigned at this point, because every break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
