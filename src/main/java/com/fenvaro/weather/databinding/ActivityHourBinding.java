/*
 * Binds the activity_hour layout's views to typed fields, including two temperature text views, a
 * RecyclerView, a ViewPager2 and an AppBarLayout. Instances come from inflate, which builds the
 * tree and calls bind, or from calling bind directly on an existing tree. bind looks up nine
 * children in order and throws on the first one that is absent, naming its id. If all nine are
 * found, the private constructor stores them.
 */
package com.fenvaro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.base.databinding.LayoutPagerTitleBaseBinding;
import com.fenvaro.weather.widgets.GradientLineBgView;
import com.google.android.material.appbar.AppBarLayout;

import weather.radar.R;

public final class ActivityHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView feelLikeTempTv;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout llWeatherAbstractLayout;

  @NonNull
  public final RecyclerView rvEveryHour;

  @NonNull
  public final AppCompatTextView tempTv;

  /**
   * Exposes the included title layout through its own binding, not as a plain view.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  @NonNull
  public final GradientLineBgView viewBack;

  /**
   * Named viewPager, unlike ActivityDailyBinding's viewPager2, because the id looked up here is
   * view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ActivityHourBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatTextView feelLikeTempTv, @NonNull FrameLayout layoutBanner,
      @NonNull FrameLayout llWeatherAbstractLayout, @NonNull RecyclerView rvEveryHour,
      @NonNull AppCompatTextView tempTv, @NonNull LayoutPagerTitleBaseBinding titleView,
      @NonNull GradientLineBgView viewBack, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.feelLikeTempTv = feelLikeTempTv;
    this.layoutBanner = layoutBanner;
    this.llWeatherAbstractLayout = llWeatherAbstractLayout;
    this.rvEveryHour = rvEveryHour;
    this.tempTv = tempTv;
    this.titleView = titleView;
    this.viewBack = viewBack;
    this.viewPager = viewPager;
  }

  /**
   * Returns the LinearLayout root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind then
    // searches; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHourBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null result breaks out of this block with id still naming the failed lookup. For
    // example, if temp_tv is missing, the five lookups before it have passed, title_view and the
    // rest are skipped, and the exception names temp_tv.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Each typed assignment casts the found view, so an id on a view of another class raises
      // ClassCastException instead of the missing-view error.
      id = R.id.feel_like_temp_tv;
      AppCompatTextView feelLikeTempTv = ViewBindings.findChildViewById(rootView, id);
      if (feelLikeTempTv == null) {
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

      id = R.id.rv_every_hour;
      RecyclerView rvEveryHour = ViewBindings.findChildViewById(rootView, id);
      if (rvEveryHour == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      AppCompatTextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The raw title view is wrapped here so callers reach its children through the nested
      // binding.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      id = R.id.view_back;
      GradientLineBgView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityHourBinding((LinearLayout) rootView, appbar, feelLikeTempTv, layoutBanner,
          llWeatherAbstractLayout, rvEveryHour, tempTv, binding_titleView, viewBack, viewPager);
    }
    // Reached only through a break, so id is the first missing one; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
