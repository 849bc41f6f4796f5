/*
 * Binds the launch guide screen layout: a ConstraintLayout root containing a pager, a cursor
 * indicator, a location view, two native ad views, an ad placeholder frame, a bottom card and
 * title, detail and next texts. Callers either inflate the layout through an inflate overload or
 * pass an already inflated root to bind, and both paths run the same lookups. bind checks the
 * eleven required children in field order and stops at the first one missing, so a layout lacking
 * several ids reports only the earliest in that order. All fields are final and set once in the
 * private constructor.
 */
package com.quavitia.weather.lib_common_api.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.weather.lib_common_api.ad.LargeNativeAdAutoView;
import com.weather.lib_common_api.ui.guide.GuideLocationView;
import com.weather.lib_common_api.ui.view.CursorIndicatorView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityLaunchGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divAdPlaceHolder;

  @NonNull
  public final LinearLayout divBottomCard;

  @NonNull
  public final CursorIndicatorView divCursor;

  @NonNull
  public final GuideLocationView divLocationView;

  @NonNull
  public final LargeNativeAdAutoView divNativeAd;

  /**
   * A second view of the same ad type as divNativeAd, bound under its own id.
   */
  @NonNull
  public final LargeNativeAdAutoView divNativeAd2;

  @NonNull
  public final LinearLayout divTitleDetail;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityLaunchGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divAdPlaceHolder, @NonNull LinearLayout divBottomCard,
      @NonNull CursorIndicatorView divCursor, @NonNull GuideLocationView divLocationView,
      @NonNull LargeNativeAdAutoView divNativeAd, @NonNull LargeNativeAdAutoView divNativeAd2,
      @NonNull LinearLayout divTitleDetail, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.divAdPlaceHolder = divAdPlaceHolder;
    this.divBottomCard = divBottomCard;
    this.divCursor = divCursor;
    this.divLocationView = divLocationView;
    this.divNativeAd = divNativeAd;
    this.divNativeAd2 = divNativeAd2;
    this.divTitleDetail = divTitleDetail;
    this.tvDetail = tvDetail;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchGuideBinding bind(@NonNull View rootView) {
    // If div_cursor is absent, the first two lookups succeed, id holds R.id.div_cursor at the
    // break, and the exception message ends with that resource's name, such as ":id/div_cursor";
    // the ids after it are never checked.
    int id;
    missingId: {
      id = R.id.div_ad_place_holder;
      FrameLayout divAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (divAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.div_bottom_card;
      LinearLayout divBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (divBottomCard == null) {
        break missingId;
      }

      id = R.id.div_cursor;
      CursorIndicatorView divCursor = ViewBindings.findChildViewById(rootView, id);
      if (divCursor == null) {
        break missingId;
      }

      id = R.id.div_location_view;
      GuideLocationView divLocationView = ViewBindings.findChildViewById(rootView, id);
      if (divLocationView == null) {
        break missingId;
      }

      id = R.id.div_native_ad;
      LargeNativeAdAutoView divNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (divNativeAd == null) {
        break missingId;
      }

      id = R.id.div_native_ad2;
      LargeNativeAdAutoView divNativeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (divNativeAd2 == null) {
        break missingId;
      }

      id = R.id.div_title_detail;
      LinearLayout divTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (divTitleDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityLaunchGuideBinding((ConstraintLayout) rootView, divAdPlaceHolder,
          divBottomCard, divCursor, divLocationView, divNativeAd, divNativeAd2, divTitleDetail,
          tvDetail, tvNext, tvTitle, viewPager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLaunchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent during inflation and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment in this method's hands;
    // with attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_launch_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
