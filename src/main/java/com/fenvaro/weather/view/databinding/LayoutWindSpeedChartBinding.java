/*
 * Binds the wind speed chart card, with its icon, info button, catalog, trend chart, scroll
 * container and current-value text, to typed fields. The inflate overloads inflate the layout and
 * forward the root to bind. bind looks up nine children by id and takes the card from the root
 * itself. It constructs the binding only after every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find. Because the root is the card,
 * rootView and windSpeedCard always hold the same object.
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

public final class LayoutWindSpeedChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnInf;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final View viewDividerLine;

  /**
   * Filled from the root by a cast, not by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout windSpeedCard;

  @NonNull
  public final CatalogView windSpeedCatalog;

  @NonNull
  public final TrendLineChartView windSpeedChart;

  @NonNull
  public final View windSpeedPointView;

  @NonNull
  public final TrendHorizontalScrollView windSpeedScroll;

  @NonNull
  public final TextView windSpeedTitle;

  @NonNull
  public final TextView windSpeedValueNow;

  private LayoutWindSpeedChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnInf, @NonNull AppCompatImageView itemIcon,
      @NonNull View viewDividerLine, @NonNull RelativeLayout windSpeedCard,
      @NonNull CatalogView windSpeedCatalog, @NonNull TrendLineChartView windSpeedChart,
      @NonNull View windSpeedPointView, @NonNull TrendHorizontalScrollView windSpeedScroll,
      @NonNull TextView windSpeedTitle, @NonNull TextView windSpeedValueNow) {
    this.rootView = rootView;
    this.btnInf = btnInf;
    this.itemIcon = itemIcon;
    this.viewDividerLine = viewDividerLine;
    this.windSpeedCard = windSpeedCard;
    this.windSpeedCatalog = windSpeedCatalog;
    this.windSpeedChart = windSpeedChart;
    this.windSpeedPointView = windSpeedPointView;
    this.windSpeedScroll = windSpeedScroll;
    this.windSpeedTitle = windSpeedTitle;
    this.windSpeedValueNow = windSpeedValueNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static LayoutWindSpeedChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindSpeedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater only derives layout params from parent. Attaching is
    // done by hand below. Callers that pass attachToParent true must also pass a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wind_speed_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindSpeedChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing id is
      // reported. A found view of a different type fails with ClassCastException at the assignment
      // instead.
      id = R.id.btn_inf;
      AppCompatImageView btnInf = ViewBindings.findChildViewById(rootView, id);
      if (btnInf == null) {
        break missingId;
      }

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

      // findChildViewById never matches the root's own id, because it only walks the root's
      // children, so the card is obtained by casting the root. This happens after btn_inf,
      // item_icon and view_divider_line are found. A non-RelativeLayout root with those three
      // present throws ClassCastException before the remaining six ids are checked.
      RelativeLayout windSpeedCard = (RelativeLayout) rootView;

      id = R.id.wind_speed_catalog;
      CatalogView windSpeedCatalog = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedCatalog == null) {
        break missingId;
      }

      id = R.id.wind_speed_chart;
      TrendLineChartView windSpeedChart = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedChart == null) {
        break missingId;
      }

      id = R.id.wind_speed_point_view;
      View windSpeedPointView = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedPointView == null) {
        break missingId;
      }

      id = R.id.wind_speed_scroll;
      TrendHorizontalScrollView windSpeedScroll = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedScroll == null) {
        break missingId;
      }

      id = R.id.wind_speed_title;
      TextView windSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedTitle == null) {
        break missingId;
      }

      id = R.id.wind_speed_value_now;
      TextView windSpeedValueNow = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedValueNow == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as windSpeedCard.
      return new LayoutWindSpeedChartBinding((RelativeLayout) rootView, btnInf, itemIcon,
          viewDividerLine, windSpeedCard, windSpeedCatalog, windSpeedChart, windSpeedPointView,
          windSpeedScroll, windSpeedTitle, windSpeedValueNow);
    }
    // Only reachable by a break, which leaves id on the failing lookup. For example, if
    // wind_speed_value_now is the only missing view, all eight earlier lookups succeed and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
