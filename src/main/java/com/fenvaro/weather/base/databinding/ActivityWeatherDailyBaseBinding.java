/*
 * Binds the daily-forecast screen layout, which holds an app bar, a pager, a TabRecyclerView, a
 * loading bar and a banner container, to typed fields. inflate builds the tree from
 * activity_weather_daily_base and passes the root to bind. bind checks each required child in
 * order and wraps the title area in a LayoutPagerTitleBaseBinding. It either returns an instance
 * holding every looked-up view or throws for the first one it cannot find.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import weather.radar.R;

public final class ActivityWeatherDailyBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout dailyContentLayout;

  @NonNull
  public final ViewPager2 dailyPager;

  @NonNull
  public final TabRecyclerView dailyRv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  /**
   * Private, so the only way to get an instance is through bind and its lookups.
   */
  private ActivityWeatherDailyBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout dailyContentLayout, @NonNull ViewPager2 dailyPager,
      @NonNull TabRecyclerView dailyRv, @NonNull View dividerView,
      @NonNull FrameLayout layoutBanner, @NonNull ProgressBar loadingBar,
      @NonNull LayoutPagerTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appBar = appBar;
    this.dailyContentLayout = dailyContentLayout;
    this.dailyPager = dailyPager;
    this.dailyRv = dailyRv;
    this.dividerView = dividerView;
    this.layoutBanner = layoutBanner;
    this.loadingBar = loadingBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDailyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDailyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is added by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_daily_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDailyBaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.daily_content_layout;
      CoordinatorLayout dailyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyContentLayout == null) {
        break missingId;
      }

      id = R.id.daily_pager;
      ViewPager2 dailyPager = ViewBindings.findChildViewById(rootView, id);
      if (dailyPager == null) {
        break missingId;
      }

      id = R.id.daily_rv;
      // The variable's type drives the cast inside the lookup, so a plain RecyclerView with this
      // id fails here; the view must be a TabRecyclerView.
      TabRecyclerView dailyRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyRv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // The search runs only beneath this root, so the same banner id in other screens' layouts
      // does not matter here.
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title child is bound as its own nested layout; an exception from that bind ends
      // binding at this point.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      // Every required view was found; the root is passed both as rootView and as activityRoot.
      return new ActivityWeatherDailyBaseBinding((LinearLayout) rootView, activityRoot, appBar,
          dailyContentLayout, dailyPager, dailyRv, dividerView, layoutBanner, loadingBar,
          binding_titleView);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
