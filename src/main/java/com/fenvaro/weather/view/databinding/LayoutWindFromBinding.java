/*
 * Binds the wind-from panel layout, with its date navigator, date pager and wind direction view,
 * to typed fields. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up seven required children in a fixed order. It returns a binding only if every one of
 * them is found and otherwise throws a NullPointerException naming the first id that is missing.
 * None of the fields refers to the root FrameLayout, which is reached only through getRoot.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.widget.view.TextNavigatorView;
import com.fenvaro.weather.view.widget.view.WindDirectionView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWindFromBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView holderDetail;

  @NonNull
  public final AppCompatTextView mainWindForceTv;

  @NonNull
  public final AppCompatImageView mainWindFromCloseBtn;

  @NonNull
  public final AppCompatTextView mainWindFromTitle;

  @NonNull
  public final TextNavigatorView navigationDateView;

  @NonNull
  public final ViewPager2 viewDatePager;

  @NonNull
  public final WindDirectionView windDirectionView;

  private LayoutWindFromBinding(@NonNull FrameLayout rootView, @NonNull CardView holderDetail,
      @NonNull AppCompatTextView mainWindForceTv,
      @NonNull AppCompatImageView mainWindFromCloseBtn,
      @NonNull AppCompatTextView mainWindFromTitle,
      @NonNull TextNavigatorView navigationDateView, @NonNull ViewPager2 viewDatePager,
      @NonNull WindDirectionView windDirectionView) {
    this.rootView = rootView;
    this.holderDetail = holderDetail;
    this.mainWindForceTv = mainWindForceTv;
    this.mainWindFromCloseBtn = mainWindFromCloseBtn;
    this.mainWindFromTitle = mainWindFromTitle;
    this.navigationDateView = navigationDateView;
    this.viewDatePager = viewDatePager;
    this.windDirectionView = windDirectionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static LayoutWindFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent is passed only so that layout params are
    // generated, and the view is added to it below when asked. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wind_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindFromBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id pointing at the view that
      // was not found. The order here decides which id is reported when more than one is absent.
      id = R.id.holder_detail;
      CardView holderDetail = ViewBindings.findChildViewById(rootView, id);
      if (holderDetail == null) {
        break missingId;
      }

      id = R.id.main_wind_force_tv;
      AppCompatTextView mainWindForceTv = ViewBindings.findChildViewById(rootView, id);
      if (mainWindForceTv == null) {
        break missingId;
      }

      id = R.id.main_wind_from_close_btn;
      AppCompatImageView mainWindFromCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainWindFromCloseBtn == null) {
        break missingId;
      }

      id = R.id.main_wind_from_title;
      AppCompatTextView mainWindFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainWindFromTitle == null) {
        break missingId;
      }

      id = R.id.navigation_date_view;
      TextNavigatorView navigationDateView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDateView == null) {
        break missingId;
      }

      id = R.id.view_date_pager;
      ViewPager2 viewDatePager = ViewBindings.findChildViewById(rootView, id);
      if (viewDatePager == null) {
        break missingId;
      }

      id = R.id.wind_direction_view;
      WindDirectionView windDirectionView = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A missing child is therefore
      // reported first, and a root that is not a FrameLayout throws ClassCastException only once
      // every child is present.
      return new LayoutWindFromBinding((FrameLayout) rootView, holderDetail, mainWindForceTv,
          mainWindFromCloseBtn, mainWindFromTitle, navigationDateView, viewDatePager,
          windDirectionView);
    }
    // Turns the stored numeric id into its resource name in package:type/entry form. For example,
    // a missing view_date_pager yields a message ending in that entry name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
