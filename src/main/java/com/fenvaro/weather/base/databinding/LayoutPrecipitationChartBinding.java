/*
 * Binds the views of the precipitation chart layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_precipitation_chart and hands its root to bind. bind looks up each required
 * child by ID, casts it to its declared type and passes all of them to the private constructor. A
 * binding therefore exists only once every child was found; the first missing ID ends bind with a
 * NullPointerException that names that ID. The fields are set once and never reassigned.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import weather.radar.R;

public final class LayoutPrecipitationChartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout precipitationCard;

  @NonNull
  public final CatalogView precipitationCatalog;

  @NonNull
  public final TrendLineChartView precipitationChart;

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
    // With a null parent and no attachment, the caller decides where the returned root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrecipitationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the layout root, and bind needs the root; the
    // parent is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.layout_precipitation_chart, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrecipitationChartBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a break leaves the block, it is the ID that
    // came back null, which the error message reports.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after it instead of
    // repeating the throw.
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The card is the root itself cast, so it needs no lookup and cannot be missing; it sits
      // between lookups without changing id.
      RelativeLayout precipitationCard = (RelativeLayout) rootView;

      id = R.id.precipitation_catalog;
      CatalogView precipitationCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationCatalog == null) {
        break missingId;
      }

      id = R.id.precipitation_chart;
      TrendLineChartView precipitationChart =
          (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationChart == null) {
        break missingId;
      }

      id = R.id.precipitation_point_view;
      View precipitationPointView = ViewBindings.findChildViewById(rootView, id);
      if (precipitationPointView == null) {
        break missingId;
      }

      id = R.id.precipitation_scroll;
      TrendHorizontalScrollView precipitationScroll =
          (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationScroll == null) {
        break missingId;
      }

      id = R.id.precipitation_title;
      TextView precipitationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationTitle == null) {
        break missingId;
      }

      id = R.id.precipitation_value_now;
      TextView precipitationValueNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationValueNow == null) {
        break missingId;
      }

      id = R.id.sw_rain;
      SwitchCompat swRain = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swRain == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutPrecipitationChartBinding((RelativeLayout) rootView, itemIcon,
          precipitationCard, precipitationCatalog, precipitationChart, precipitationPointView,
          precipitationScroll, precipitationTitle, precipitationValueNow, swRain,
          viewDividerLine);
    }
    // Example: if item_icon is found but precipitation_catalog is not, id still holds
    // R.id.precipitation_catalog, so the message names that resource in the full
    // package:type/entry form from getResourceName, and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
