/*
 * Binds the feels-like temperature chart card to typed fields. These cover its catalog, trend line
 * chart, point marker, horizontal scroller, title, current value text, icon and divider. inflate
 * expands the layout resource and hands the RelativeLayout root to bind. bind resolves eight
 * required children by ID and builds the immutable holder only when all of them are found.
 * Otherwise it throws a NullPointerException that names the first missing resource.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutFeelLikeTempChartBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * feelLikeCard is the root itself, the same object that getRoot returns, not a separate child.
   */
  public final RelativeLayout feelLikeCard;

  public final CatalogView feelLikeCatalog;

  public final TrendLineChartView feelLikeChart;

  /**
   * This field is typed as a plain View, so any view type carrying this ID satisfies the binding.
   */
  public final View feelLikePointView;

  public final TrendHorizontalScrollView feelLikeScroll;

  public final AppCompatTextView feelLikeTitle;

  public final TextView feelLikeValueNow;

  public final AppCompatImageView itemIcon;

  public final View viewDividerLine;

  private LayoutFeelLikeTempChartBinding(RelativeLayout rootView,
      RelativeLayout feelLikeCard, CatalogView feelLikeCatalog,
      TrendLineChartView feelLikeChart, View feelLikePointView,
      TrendHorizontalScrollView feelLikeScroll, AppCompatTextView feelLikeTitle,
      TextView feelLikeValueNow, AppCompatImageView itemIcon,
      View viewDividerLine) {
    this.rootView = rootView;
    this.feelLikeCard = feelLikeCard;
    this.feelLikeCatalog = feelLikeCatalog;
    this.feelLikeChart = feelLikeChart;
    this.feelLikePointView = feelLikePointView;
    this.feelLikeScroll = feelLikeScroll;
    this.feelLikeTitle = feelLikeTitle;
    this.feelLikeValueNow = feelLikeValueNow;
    this.itemIcon = itemIcon;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutFeelLikeTempChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the card root itself because attachToRoot is false, and parent only
   * supplies layout params. With attachToParent true, parent must be non-null for addView.
   */
  public static LayoutFeelLikeTempChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feel_like_temp_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block returns on success. The code after it runs only through a break, with id
   * left at the ID whose lookup returned null.
   */
  public static LayoutFeelLikeTempChartBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore fails at
      // once with a ClassCastException, and no child is searched.
      RelativeLayout feelLikeCard = (RelativeLayout) rootView;

      id = R.id.feel_like_catalog;
      CatalogView feelLikeCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, id);
      if (feelLikeCatalog == null) {
        break missingId;
      }

      id = R.id.feel_like_chart;
      TrendLineChartView feelLikeChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (feelLikeChart == null) {
        break missingId;
      }

      id = R.id.feel_like_point_view;
      // There is no cast here, so a lookup can fail only by returning null, which triggers the
      // break.
      View feelLikePointView = ViewBindings.findChildViewById(rootView, id);
      if (feelLikePointView == null) {
        break missingId;
      }

      id = R.id.feel_like_scroll;
      TrendHorizontalScrollView feelLikeScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (feelLikeScroll == null) {
        break missingId;
      }

      id = R.id.feel_like_title;
      AppCompatTextView feelLikeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (feelLikeTitle == null) {
        break missingId;
      }

      id = R.id.feel_like_value_now;
      TextView feelLikeValueNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feelLikeValueNow == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      return new LayoutFeelLikeTempChartBinding((RelativeLayout) rootView, feelLikeCard,
          feelLikeCatalog, feelLikeChart, feelLikePointView, feelLikeScroll, feelLikeTitle,
          feelLikeValueNow, itemIcon, viewDividerLine);
    }
    // The first break comes after id is set to R.id.feel_like_catalog, so id is always assigned
    // here. For example, if that catalog is missing, the message ends with id/feel_like_catalog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
