/*
 * Binds the visibility chart card layout to typed fields so callers do not look views up by id
 * themselves. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each required child in a fixed order and builds the binding only when all of them are
 * present. The first missing child ends the lookup with a NullPointerException that names its id.
 * The root RelativeLayout is itself the card, so getRoot and visibilityCard return the same
 * object.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutVisibilityChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final View viewDividerLine;

  /**
   * Not looked up by id: bind casts the root into this field, so it always holds the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout visibilityCard;

  @NonNull
  public final CatalogView visibilityCatalog;

  @NonNull
  public final TrendLineChartView visibilityChart;

  @NonNull
  public final View visibilityPointView;

  @NonNull
  public final TrendHorizontalScrollView visibilityScroll;

  @NonNull
  public final TextView visibilityTitle;

  private LayoutVisibilityChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull View viewDividerLine,
      @NonNull RelativeLayout visibilityCard, @NonNull CatalogView visibilityCatalog,
      @NonNull TrendLineChartView visibilityChart, @NonNull View visibilityPointView,
      @NonNull TrendHorizontalScrollView visibilityScroll, @NonNull TextView visibilityTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.viewDividerLine = viewDividerLine;
    this.visibilityCard = visibilityCard;
    this.visibilityCatalog = visibilityCatalog;
    this.visibilityChart = visibilityChart;
    this.visibilityPointView = visibilityPointView;
    this.visibilityScroll = visibilityScroll;
    this.visibilityTitle = visibilityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static LayoutVisibilityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisibilityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent to build layout params
    // for the root. The view is then added by hand below. Calling with attachToParent true and a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_visibility_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisibilityChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported. A view whose type does not match its field fails with a
      // ClassCastException at the assignment, not with the missing-view error.
      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and never the root itself, so the
      // card that is the root is taken by a cast. If the first two lookups succeed and the root is
      // not a RelativeLayout, the cast throws ClassCastException before the remaining ids are
      // checked.
      RelativeLayout visibilityCard = (RelativeLayout) rootView;

      id = R.id.visibility_catalog;
      CatalogView visibilityCatalog = ViewBindings.findChildViewById(rootView, id);
      if (visibilityCatalog == null) {
        break missingId;
      }

      id = R.id.visibility_chart;
      TrendLineChartView visibilityChart = ViewBindings.findChildViewById(rootView, id);
      if (visibilityChart == null) {
        break missingId;
      }

      id = R.id.visibility_point_view;
      View visibilityPointView = ViewBindings.findChildViewById(rootView, id);
      if (visibilityPointView == null) {
        break missingId;
      }

      id = R.id.visibility_scroll;
      TrendHorizontalScrollView visibilityScroll = ViewBindings.findChildViewById(rootView, id);
      if (visibilityScroll == null) {
        break missingId;
      }

      id = R.id.visibility_title;
      TextView visibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (visibilityTitle == null) {
        break missingId;
      }

      return new LayoutVisibilityChartBinding((RelativeLayout) rootView, itemIcon,
          viewDividerLine, visibilityCard, visibilityCatalog, visibilityChart, visibilityPointView,
          visibilityScroll, visibilityTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing view_divider_line leaves id set to that id, and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
