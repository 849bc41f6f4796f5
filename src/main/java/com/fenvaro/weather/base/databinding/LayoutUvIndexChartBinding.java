/*
 * Binds the UV index chart layout, a RelativeLayout root with nine required children found by ID,
 * to typed final fields. Either inflate overload builds the tree from
 * R.layout.layout_uv_index_chart and passes the root to bind. bind looks each child up in a fixed
 * order, casts it to its field type and builds the binding only after all succeed; the first
 * missing ID stops it with a NullPointerException that names that ID. The uvIndexCard field is
 * filled from the root rather than by lookup.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import weather.radar.R;

public final class LayoutUvIndexChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * Same object as rootView, since bind casts the root into this field instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout uvIndexCard;

  @NonNull
  public final CatalogView uvIndexCatalog;

  @NonNull
  public final TrendLineChartView uvIndexChart;

  @NonNull
  public final AppCompatImageView uvIndexInfo;

  @NonNull
  public final View uvIndexPointView;

  @NonNull
  public final TrendHorizontalScrollView uvIndexScroll;

  @NonNull
  public final TextView uvIndexTitle;

  @NonNull
  public final AppCompatTextView uvIndexValueNow;

  @NonNull
  public final View viewDividerLine;

  /**
   * Only bind calls this, so every argument has passed a null check before any field is set.
   */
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
    // No parent: the root is inflated standalone and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUvIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root, which bind needs, while parent
    // only supplies layout params; the addView below attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_uv_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUvIndexChartBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup in turn; a break leaves it at the ID that returned null.
    int id;
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // No lookup is needed, so this step cannot fail and leaves id unchanged.
      RelativeLayout uvIndexCard = (RelativeLayout) rootView;

      id = R.id.uv_index_catalog;
      CatalogView uvIndexCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, id);
      if (uvIndexCatalog == null) {
        break missingId;
      }

      id = R.id.uv_index_chart;
      TrendLineChartView uvIndexChart =
          (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (uvIndexChart == null) {
        break missingId;
      }

      // Expects an AppCompatImageView; a view of another type under this ID fails the cast with
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.uv_index_info;
      AppCompatImageView uvIndexInfo =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (uvIndexInfo == null) {
        break missingId;
      }

      id = R.id.uv_index_point_view;
      View uvIndexPointView = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexPointView == null) {
        break missingId;
      }

      id = R.id.uv_index_scroll;
      TrendHorizontalScrollView uvIndexScroll =
          (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (uvIndexScroll == null) {
        break missingId;
      }

      id = R.id.uv_index_title;
      TextView uvIndexTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uvIndexTitle == null) {
        break missingId;
      }

      id = R.id.uv_index_value_now;
      AppCompatTextView uvIndexValueNow =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (uvIndexValueNow == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new LayoutUvIndexChartBinding((RelativeLayout) rootView, itemIcon, uvIndexCard,
          uvIndexCatalog, uvIndexChart, uvIndexInfo, uvIndexPointView, uvIndexScroll, uvIndexTitle,
          uvIndexValueNow, viewDividerLine);
    }
    // Example: a layout with every child except uv_index_info fails at that lookup with id equal
    // to R.id.uv_index_info, and the lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
