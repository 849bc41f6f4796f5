/*
 * Binds the base_layout_precipitation layout, which holds ten required child views, including a
 * custom stacked bar chart, a date navigator and a ViewPager2. inflate creates the tree and defers
 * to bind, which finds each child by id in a fixed order and passes all of them, with the
 * FrameLayout root, to the private constructor. If any lookup fails, no binding is returned and an
 * exception naming the missing id is thrown instead. After that, callers use the public final
 * fields as their only handles to the views.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.chart.view.HorizontalStackBarChartView;
import com.fenvaro.weather.view.widget.view.TextNavigatorView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutPrecipitationBinding implements ViewBinding {
  /**
   * FrameLayout root of the inflated tree; bind casts the passed view to this type, so a root of
   * any other class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View assistView;

  @NonNull
  public final HorizontalStackBarChartView barChartView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView dayTitleTv;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextNavigatorView navigationDateView;

  @NonNull
  public final AppCompatTextView nightTitleTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private BaseLayoutPrecipitationBinding(@NonNull FrameLayout rootView,
      @NonNull View assistView, @NonNull HorizontalStackBarChartView barChartView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView dayTitleTv,
      @NonNull ConstraintLayout dialogView, @NonNull View emptyView,
      @NonNull TextNavigatorView navigationDateView, @NonNull AppCompatTextView nightTitleTv,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.assistView = assistView;
    this.barChartView = barChartView;
    this.btnClose = btnClose;
    this.dayTitleTv = dayTitleTv;
    this.dialogView = dialogView;
    this.emptyView = emptyView;
    this.navigationDateView = navigationDateView;
    this.nightTitleTv = nightTitleTv;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, which bind needs,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.base_layout_precipitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPrecipitationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the missing view. For
    // example, if night_title_tv is absent, the search stops there, tv_title and view_pager are
    // never looked up, and the message names night_title_tv.
    missingId: {
      id = R.id.assist_view;
      View assistView = ViewBindings.findChildViewById(rootView, id);
      if (assistView == null) {
        break missingId;
      }

      id = R.id.bar_chart_view;
      HorizontalStackBarChartView barChartView = ViewBindings.findChildViewById(rootView, id);
      if (barChartView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.day_title_tv;
      AppCompatTextView dayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.navigation_date_view;
      TextNavigatorView navigationDateView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDateView == null) {
        break missingId;
      }

      id = R.id.night_title_tv;
      AppCompatTextView nightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nightTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BaseLayoutPrecipitationBinding((FrameLayout) rootView, assistView, barChartView,
          btnClose, dayTitleTv, dialogView, emptyView, navigationDateView, nightTitleTv, tvTitle,
          viewPager);
    }
    // getResourceName turns the int id into its full package:type/name form for the message; it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
