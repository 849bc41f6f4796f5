/*
 * Inflates the precipitation chart card and binds its RelativeLayout root and nine required
 * children: an icon, a catalog view, a trend line chart and the trend scroll view holding it, a
 * point view, the title and current-value texts, a rain switch and a divider. Callers can inflate
 * a detached view, inflate and add it to a parent, or wrap an already inflated root with bind.
 * bind resolves the ids in a fixed order and fails fast with the name of the first one that is
 * absent. The fields never change after construction.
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
import androidx.appcompat.widget.SwitchCompat;

import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutPrecipitationChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * This points at the same object as rootView. bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout precipitationCard;

  @NonNull
  public final CatalogView precipitationCatalog;

  @NonNull
  public final TrendLineChartView precipitationChart;

  /**
   * Typed as plain View, so whatever widget class carries precipitation_point_view satisfies the
   * lookup.
   */
  @NonNull
  public final View precipitationPointView;

  @NonNull
  public final TrendHorizontalScrollView precipitationScroll;

  @NonNull
  public final TextView precipitationTitle;

  @NonNull
  public final TextView precipitationValueNow;

  @NonNull
  public final SwitchCompat swRain;

  /**
   * Also a plain View, so the divider's concrete class is not checked by bind.
   */
  @NonNull
  public final View viewDividerLine;

  private LayoutPrecipitationChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull RelativeLayout precipitationCard,
      @NonNull CatalogView precipitationCatalog, @NonNull TrendLineChartView precipitationChart,
      @NonNull View precipitationPointView, @NonNull TrendHorizontalScrollView precipitationScroll,
      @NonNull TextView precipitationTitle, @NonNull TextView precipitationValueNow,
      @NonNull SwitchCompat swRain, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.precipitationCard = precipitationCard;
    this.precipitationCatalog = precipitationCatalog;
    this.precipitationChart = precipitationChart;
    this.precipitationPointView = precipitationPointView;
    this.precipitationScroll = precipitationScroll;
    this.precipitationTitle = precipitationTitle;
    this.precipitationValueNow = precipitationValueNow;
    this.swRain = swRain;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrecipitationChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. No container supplies layout params, so the caller must add getRoot() to a
    // hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrecipitationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation create fitting layout params. attachToRoot false keeps the
    // returned view as the card's own root for bind.
    View root = inflater.inflate(R.layout.layout_precipitation_chart, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrecipitationChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if precipitation_chart is absent, id still equals R.id.precipitation_chart at the
    // break. The exception names that id, and point view, scroll, title and the rest are never
    // searched.
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException after
      // item_icon has been found but before the catalog is checked.
      RelativeLayout precipitationCard = (RelativeLayout) rootView;

      id = R.id.precipitation_catalog;
      CatalogView precipitationCatalog = ViewBindings.findChildViewById(rootView, id);
      if (precipitationCatalog == null) {
        break missingId;
      }

      id = R.id.precipitation_chart;
      TrendLineChartView precipitationChart = ViewBindings.findChildViewById(rootView, id);
      if (precipitationChart == null) {
        break missingId;
      }

      id = R.id.precipitation_point_view;
      View precipitationPointView = ViewBindings.findChildViewById(rootView, id);
      if (precipitationPointView == null) {
        break missingId;
      }

      id = R.id.precipitation_scroll;
      TrendHorizontalScrollView precipitationScroll = ViewBindings.findChildViewById(rootView, id);
      if (precipitationScroll == null) {
        break missingId;
      }

      id = R.id.precipitation_title;
      TextView precipitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (precipitationTitle == null) {
        break missingId;
      }

      id = R.id.precipitation_value_now;
      TextView precipitationValueNow = ViewBindings.findChildViewById(rootView, id);
      if (precipitationValueNow == null) {
        break missingId;
      }

      id = R.id.sw_rain;
      SwitchCompat swRain = ViewBindings.findChildViewById(rootView, id);
      if (swRain == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as precipitationCard, so getRoot() and
      // precipitationCard return the same RelativeLayout.
      return new LayoutPrecipitationChartBinding((RelativeLayout) rootView, itemIcon,
          precipitationCard, precipitationCatalog, precipitationChart, precipitationPointView,
          precipitationScroll, precipitationTitle, precipitationValueNow, swRain, viewDividerLine);
    }
    // Only a break reaches this line. The id left in id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
