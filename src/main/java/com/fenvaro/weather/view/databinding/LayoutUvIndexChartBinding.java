/*
 * Inflates the UV index chart card and binds its RelativeLayout root and nine required children:
 * an icon, a catalog view, a trend line chart with its horizontal trend scroll view, an info
 * image, a point view, the title and current-value texts, and a divider. Callers inflate a
 * detached view, inflate and add it to a parent, or bind an already inflated root. bind walks the
 * ids in a fixed order and throws a NullPointerException naming the first one absent. Every field
 * is final and filled before the binding is returned.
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

public final class LayoutUvIndexChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * This is the same RelativeLayout as rootView. bind takes it from the root and does not look it
   * up by id.
   */
  @NonNull
  public final RelativeLayout uvIndexCard;

  @NonNull
  public final CatalogView uvIndexCatalog;

  @NonNull
  public final TrendLineChartView uvIndexChart;

  @NonNull
  public final AppCompatImageView uvIndexInfo;

  /**
   * Declared as plain View, so any widget class carrying uv_index_point_view is accepted.
   */
  @NonNull
  public final View uvIndexPointView;

  @NonNull
  public final TrendHorizontalScrollView uvIndexScroll;

  @NonNull
  public final TextView uvIndexTitle;

  /**
   * Unlike uvIndexTitle, which is a TextView, this field is typed AppCompatTextView, so the
   * uv_index_value_now view must be of that class.
   */
  @NonNull
  public final AppCompatTextView uvIndexValueNow;

  @NonNull
  public final View viewDividerLine;

  private LayoutUvIndexChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull RelativeLayout uvIndexCard,
      @NonNull CatalogView uvIndexCatalog, @NonNull TrendLineChartView uvIndexChart,
      @NonNull AppCompatImageView uvIndexInfo, @NonNull View uvIndexPointView,
      @NonNull TrendHorizontalScrollView uvIndexScroll, @NonNull TextView uvIndexTitle,
      @NonNull AppCompatTextView uvIndexValueNow, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.uvIndexCard = uvIndexCard;
    this.uvIndexCatalog = uvIndexCatalog;
    this.uvIndexChart = uvIndexChart;
    this.uvIndexInfo = uvIndexInfo;
    this.uvIndexPointView = uvIndexPointView;
    this.uvIndexScroll = uvIndexScroll;
    this.uvIndexTitle = uvIndexTitle;
    this.uvIndexValueNow = uvIndexValueNow;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUvIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller must attach getRoot() itself, and the root's layout attributes
    // get no parent params in the meantime.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUvIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. attachToRoot false keeps the returned view
    // as the card root rather than the parent.
    View root = inflater.inflate(R.layout.layout_uv_index_chart, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUvIndexChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if uv_index_info is absent, id holds R.id.uv_index_info at the break. The message
    // names uv_index_info, and the point view, scroll, title, value and divider are not searched.
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast throws ClassCastException after item_icon has
      // been found if it is not.
      RelativeLayout uvIndexCard = (RelativeLayout) rootView;

      id = R.id.uv_index_catalog;
      CatalogView uvIndexCatalog = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexCatalog == null) {
        break missingId;
      }

      id = R.id.uv_index_chart;
      TrendLineChartView uvIndexChart = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexChart == null) {
        break missingId;
      }

      id = R.id.uv_index_info;
      AppCompatImageView uvIndexInfo = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexInfo == null) {
        break missingId;
      }

      id = R.id.uv_index_point_view;
      View uvIndexPointView = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexPointView == null) {
        break missingId;
      }

      id = R.id.uv_index_scroll;
      TrendHorizontalScrollView uvIndexScroll = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexScroll == null) {
        break missingId;
      }

      id = R.id.uv_index_title;
      TextView uvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexTitle == null) {
        break missingId;
      }

      id = R.id.uv_index_value_now;
      AppCompatTextView uvIndexValueNow = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexValueNow == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The root is passed both as rootView and as uvIndexCard, so getRoot() and uvIndexCard are
      // one object.
      return new LayoutUvIndexChartBinding((RelativeLayout) rootView, itemIcon, uvIndexCard,
          uvIndexCatalog, uvIndexChart, uvIndexInfo, uvIndexPointView, uvIndexScroll, uvIndexTitle,
          uvIndexValueNow, viewDividerLine);
    }
    // Only a break reaches here. getResourceName converts the failing id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
