/*
 * Binds the layout_feel_like_temp_chart layout to typed fields. Its RelativeLayout root holds a
 * catalog view, a trend line chart, a horizontal scroll view, a title, a current value text, an
 * icon, a point view and a divider. inflate inflates the layout and passes its root to bind. bind
 * treats the root itself as the feelLikeCard view and looks up the eight remaining children in
 * order. Any missing child stops the lookups and raises an exception naming that child's ID.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutFeelLikeTempChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView; bind assigns the root to both, so getRoot and
   * feelLikeCard return one view.
   */
  @NonNull
  public final RelativeLayout feelLikeCard;

  @NonNull
  public final CatalogView feelLikeCatalog;

  @NonNull
  public final TrendLineChartView feelLikeChart;

  @NonNull
  public final View feelLikePointView;

  @NonNull
  public final TrendHorizontalScrollView feelLikeScroll;

  @NonNull
  public final AppCompatTextView feelLikeTitle;

  @NonNull
  public final TextView feelLikeValueNow;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final View viewDividerLine;

  private LayoutFeelLikeTempChartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feelLikeCard, @NonNull CatalogView feelLikeCatalog,
      @NonNull TrendLineChartView feelLikeChart, @NonNull View feelLikePointView,
      @NonNull TrendHorizontalScrollView feelLikeScroll,
      @NonNull AppCompatTextView feelLikeTitle, @NonNull TextView feelLikeValueNow,
      @NonNull AppCompatImageView itemIcon, @NonNull View viewDividerLine) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeelLikeTempChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeelLikeTempChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated RelativeLayout rather than parent. When
    // attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_feel_like_temp_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeelLikeTempChartBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception. The root is never searched for
      // by ID, so it can never be the view named in that message.
      RelativeLayout feelLikeCard = (RelativeLayout) rootView;

      // The order of lookups decides which ID is reported: with both feel_like_catalog and
      // view_divider_line absent, the error names feel_like_catalog.
      id = R.id.feel_like_catalog;
      CatalogView feelLikeCatalog = ViewBindings.findChildViewById(rootView, id);
      if (feelLikeCatalog == null) {
        break missingId;
      }

      id = R.id.feel_like_chart;
      TrendLineChartView feelLikeChart = ViewBindings.findChildViewById(rootView, id);
      if (feelLikeChart == null) {
        break missingId;
      }

      id = R.id.feel_like_point_view;
      View feelLikePointView = ViewBindings.findChildViewById(rootView, id);
      if (feelLikePointView == null) {
        break missingId;
      }

      id = R.id.feel_like_scroll;
      TrendHorizontalScrollView feelLikeScroll = ViewBindings.findChildViewById(rootView, id);
      if (feelLikeScroll == null) {
        break missingId;
      }

      id = R.id.feel_like_title;
      AppCompatTextView feelLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feelLikeTitle == null) {
        break missingId;
      }

      id = R.id.feel_like_value_now;
      TextView feelLikeValueNow = ViewBindings.findChildViewById(rootView, id);
      if (feelLikeValueNow == null) {
        break missingId;
      }

      // The item_icon ID is also used by the radar layer item layout; each binding searches only
      // under its own root, so the two do not clash.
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

      // Passes rootView and feelLikeCard, which are the same view, in separate slots to fill both
      // fields.
      return new LayoutFeelLikeTempChartBinding((RelativeLayout) rootView, feelLikeCard,
          feelLikeCatalog, feelLikeChart, feelLikePointView, feelLikeScroll, feelLikeTitle,
          feelLikeValueNow, itemIcon, viewDividerLine);
    }
    // id holds the ID of the failed lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
