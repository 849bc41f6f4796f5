/*
 * Binds the visibility chart layout, a RelativeLayout root with seven required children, to typed
 * final fields. Either inflate overload builds the tree from R.layout.layout_visibility_chart and
 * passes the root to bind. bind looks the children up, casts them to their field types and
 * constructs the binding only when all are present; the first absent ID ends it with a
 * NullPointerException naming that ID. Unlike the looked-up fields, visibilityCard is taken from
 * the root itself.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import weather.radar.R;

public final class LayoutVisibilityChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final View viewDividerLine;

  /**
   * Refers to the root view, the same object getRoot returns; bind fills it by cast, not by
   * lookup.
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

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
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

  @NonNull
  public static LayoutVisibilityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the caller decides where to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisibilityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself, and passing parent lets the
    // root get matching layout params; with attachToParent true the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_visibility_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisibilityChartBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // A cast of the root, so this step cannot fail on a missing ID; it comes after the divider
      // lookup here and does not change id.
      RelativeLayout visibilityCard = (RelativeLayout) rootView;

      id = R.id.visibility_catalog;
      CatalogView visibilityCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, id);
      if (visibilityCatalog == null) {
        break missingId;
      }

      id = R.id.visibility_chart;
      TrendLineChartView visibilityChart =
          (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (visibilityChart == null) {
        break missingId;
      }

      id = R.id.visibility_point_view;
      View visibilityPointView = ViewBindings.findChildViewById(rootView, id);
      if (visibilityPointView == null) {
        break missingId;
      }

      id = R.id.visibility_scroll;
      TrendHorizontalScrollView visibilityScroll =
          (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (visibilityScroll == null) {
        break missingId;
      }

      id = R.id.visibility_title;
      TextView visibilityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visibilityTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views.
      return new LayoutVisibilityChartBinding((RelativeLayout) rootView, itemIcon, viewDividerLine,
          visibilityCard, visibilityCatalog, visibilityChart, visibilityPointView, visibilityScroll,
          visibilityTitle);
    }
    // Example: if visibility_chart is absent, the lookups for item_icon, view_divider_line and
    // visibility_catalog succeed, id holds R.id.visibility_chart, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
