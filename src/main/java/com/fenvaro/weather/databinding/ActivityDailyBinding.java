/*
 * Binds the views of the activity_daily layout to typed fields, among them a RecyclerView, a
 * ViewPager2 and an AppBarLayout. inflate creates the tree and passes its root to bind. bind finds
 * the seven children in a fixed order and stops at the first absent one, throwing an exception
 * that names it. Otherwise it hands all seven to the private constructor.
 */
package com.fenvaro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.base.databinding.LayoutPagerTitleBaseBinding;
import com.fenvaro.weather.widgets.GradientLineBgView;
import com.google.android.material.appbar.AppBarLayout;

import weather.radar.R;

public final class ActivityDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout llWeatherAbstractLayout;

  @NonNull
  public final RecyclerView rvEveryDaily;

  /**
   * Nested binding for the included title layout, built in bind from the view with id title_view.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  @NonNull
  public final GradientLineBgView viewBack;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives only views already null-checked by bind; there is no other path to create an
   * instance.
   */
  private ActivityDailyBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout layoutBanner, @NonNull FrameLayout llWeatherAbstractLayout,
      @NonNull RecyclerView rvEveryDaily, @NonNull LayoutPagerTitleBaseBinding titleView,
      @NonNull GradientLineBgView viewBack, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutBanner = layoutBanner;
    this.llWeatherAbstractLayout = llWeatherAbstractLayout;
    this.rvEveryDaily = rvEveryDaily;
    this.titleView = titleView;
    this.viewBack = viewBack;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks here with id left at the failing resource; if view_back were missing,
    // the five earlier lookups would already have succeeded and view_pager2 would never be tried.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.ll_weather_abstract_layout;
      FrameLayout llWeatherAbstractLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherAbstractLayout == null) {
        break missingId;
      }

      id = R.id.rv_every_daily;
      RecyclerView rvEveryDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvEveryDaily == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Wraps the found title view before view_back is checked, so the nested binding is built
      // even when a later child turns out to be missing.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      id = R.id.view_back;
      GradientLineBgView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting requires rootView to be a LinearLayout, which matches getRoot's return type.
      return new ActivityDailyBinding((LinearLayout) rootView, appbar, layoutBanner,
          llWeatherAbstractLayout, rvEveryDaily, binding_titleView, viewBack, viewPager2);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
