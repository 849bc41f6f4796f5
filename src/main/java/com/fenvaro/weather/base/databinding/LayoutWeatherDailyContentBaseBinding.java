/*
 * Binds the daily content layout, a CoordinatorLayout root holding an AppBarLayout, a ViewPager2,
 * a TabRecyclerView, a divider view and a ProgressBar, to typed final fields. inflate builds the
 * tree from R.layout.layout_weather_daily_content_base and passes the root to bind. bind looks up
 * the five children in order and constructs the binding only when all of them exist. The first
 * missing ID ends bind with a NullPointerException naming it, and dailyContentLayout is the root
 * itself.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import weather.radar.R;

public final class LayoutWeatherDailyContentBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; bind fills it by casting the root, so it never fails a lookup.
   */
  @NonNull
  public final CoordinatorLayout dailyContentLayout;

  @NonNull
  public final ViewPager2 dailyPager;

  @NonNull
  public final TabRecyclerView dailyRv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar loadingBar;

  private LayoutWeatherDailyContentBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout dailyContentLayout,
      @NonNull ViewPager2 dailyPager, @NonNull TabRecyclerView dailyRv, @NonNull View dividerView,
      @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dailyContentLayout = dailyContentLayout;
    this.dailyPager = dailyPager;
    this.dailyRv = dailyRv;
    this.dividerView = dividerView;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherDailyContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherDailyContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root for bind; a non-null parent is still
    // needed when attachToParent is true because addView follows.
    View root = inflater.inflate(R.layout.layout_weather_daily_content_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherDailyContentBaseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after a break names the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type fails this cast with
      // ClassCastException before the remaining lookups run.
      CoordinatorLayout dailyContentLayout = (CoordinatorLayout) rootView;

      id = R.id.daily_pager;
      ViewPager2 dailyPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (dailyPager == null) {
        break missingId;
      }

      id = R.id.daily_rv;
      TabRecyclerView dailyRv = (TabRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyRv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      return new LayoutWeatherDailyContentBaseBinding((CoordinatorLayout) rootView, appBar,
          dailyContentLayout, dailyPager, dailyRv, dividerView, loadingBar);
    }
    // Example: with app_bar, daily_pager and daily_rv present but divider_view absent, id is
    // R.id.divider_view and loading_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
