/*
 * Binds the wind speed chart card layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind finds each child by id, casts it and passes them to the private
 * constructor. The root must be a RelativeLayout, and getRoot and windSpeedCard both return that
 * root object. The divider line and the point view are kept as plain Views, so their declared
 * widget type is not checked. If any looked-up child is missing, the first one in lookup order is
 * named in a NullPointerException.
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

  /**
   * Arguments are stored without checks; bind has already confirmed each is non-null.
   */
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

  @NonNull
  public static LayoutWindSpeedChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindSpeedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params of the right type; attachment is done below,
    // and only when asked for.
    View root = inflater.inflate(R.layout.layout_wind_speed_chart, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindSpeedChartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to the id being searched for, and that value becomes
    // the error message below.
    missingId: {
      id = R.id.btn_inf;
      AppCompatImageView btnInf = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnInf == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      // No cast is applied, so any view type with this id is accepted, while the typed lookups
      // above and below throw ClassCastException on a type mismatch.
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The card is the root itself, not a child. A root that is not a RelativeLayout fails this
      // cast before any later lookup runs.
      RelativeLayout windSpeedCard = (RelativeLayout) rootView;

      id = R.id.wind_speed_catalog;
      CatalogView windSpeedCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, id);
      if (windSpeedCatalog == null) {
        break missingId;
      }

      id = R.id.wind_speed_chart;
      TrendLineChartView windSpeedChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (windSpeedChart == null) {
        break missingId;
      }

      id = R.id.wind_speed_point_view;
      View windSpeedPointView = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedPointView == null) {
        break missingId;
      }

      id = R.id.wind_speed_scroll;
      TrendHorizontalScrollView windSpeedScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (windSpeedScroll == null) {
        break missingId;
      }

      id = R.id.wind_speed_title;
      TextView windSpeedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (windSpeedTitle == null) {
        break missingId;
      }

      id = R.id.wind_speed_value_now;
      TextView windSpeedValueNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (windSpeedValueNow == null) {
        break missingId;
      }

      return new LayoutWindSpeedChartBinding((RelativeLayout) rootView, btnInf, itemIcon,
          viewDividerLine, windSpeedCard, windSpeedCatalog, windSpeedChart, windSpeedPointView,
          windSpeedScroll, windSpeedTitle, windSpeedValueNow);
    }
    // getResourceName maps the int id to its full resource name. For example, if wind_speed_scroll
    // is absent, the message names that resource and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
