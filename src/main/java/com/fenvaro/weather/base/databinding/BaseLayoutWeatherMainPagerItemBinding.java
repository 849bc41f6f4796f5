/*
 * Binds the layout base_layout_weather_main_pager_item. bind finds a FrameLayout, a
 * ClassicsHeader, a RecyclerView and a SmartRefreshLayout below the ConstraintLayout root and
 * keeps them in final fields. The inflate methods feed a freshly inflated root into bind. A
 * missing view stops binding with a NullPointerException naming its id.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutWeatherMainPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView weatherMainRecycler;

  @NonNull
  public final SmartRefreshLayout weatherMainRefresh;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private BaseLayoutWeatherMainPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutBanner, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView weatherMainRecycler,
      @NonNull SmartRefreshLayout weatherMainRefresh) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.refreshHeader = refreshHeader;
    this.weatherMainRecycler = weatherMainRecycler;
    this.weatherMainRefresh = weatherMainRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWeatherMainPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater does not apply the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWeatherMainPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind always receives the inflated layout
    // root rather than the parent; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.base_layout_weather_main_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWeatherMainPagerItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the block, so later
    // ids are never checked.
    missingId: {
      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.weather_main_recycler;
      RecyclerView weatherMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainRecycler == null) {
        break missingId;
      }

      id = R.id.weather_main_refresh;
      SmartRefreshLayout weatherMainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainRefresh == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException.
      return new BaseLayoutWeatherMainPagerItemBinding((ConstraintLayout) rootView, layoutBanner,
          refreshHeader, weatherMainRecycler, weatherMainRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
