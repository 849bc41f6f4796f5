/*
 * Gives typed access to the smart_comprehensive_horizonal_view layout: a CircleIndicatorView and a
 * HorizonScrollLimitRecyclerView under a ConstraintLayout root. Either inflate overload ends in
 * bind, which resolves both views by id. bind returns a binding only when both exist, and
 * otherwise throws NullPointerException with the missing id's resource name.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavitia.weather.smart.view.CircleIndicatorView;
import com.quavitia.weather.smart.view.HorizonScrollLimitRecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class SmartComprehensiveHorizonalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicatorView circleIndicator;

  @NonNull
  public final HorizonScrollLimitRecyclerView rvList;

  private SmartComprehensiveHorizonalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicatorView circleIndicator,
      @NonNull HorizonScrollLimitRecyclerView rvList) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartComprehensiveHorizonalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartComprehensiveHorizonalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately by addView.
    // That keeps the return value the inflated root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.smart_comprehensive_horizonal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartComprehensiveHorizonalViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // rv_list is also an id in the alert remind layout. The two do not collide because the
      // search is limited to this rootView, and the result is cast to
      // HorizonScrollLimitRecyclerView.
      id = R.id.rv_list;
      HorizonScrollLimitRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null views.
      return new SmartComprehensiveHorizonalViewBinding((ConstraintLayout) rootView,
          circleIndicator, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
