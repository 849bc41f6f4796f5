/*
 * Binds the daily forecast holder: a HorizonRecyclerView for the daily list, a title, and a "more"
 * icon, label and container, with the root exposed a second time as layoutDaily. The inflate
 * overloads build the tree and pass it to bind. bind checks the required children in a set order,
 * then either returns a binding whose fields all point into that tree or throws naming the first
 * absent id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.HorizonRecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by a cast during bind, so a view carrying the daily_rv id but of another class gives
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final HorizonRecyclerView dailyRv;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * The root itself, not a child. getRoot and this field return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutDaily;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewMore;

  private LayoutMainHolderDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizonRecyclerView dailyRv, @NonNull AppCompatImageView ivMore,
      @NonNull ConstraintLayout layoutDaily, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.dailyRv = dailyRv;
    this.ivMore = ivMore;
    this.layoutDaily = layoutDaily;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is attached below when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_main_holder_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderDailyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // daily_rv is checked first, so a layout lacking the list reports daily_rv even if other views
    // are also missing.
    missingId: {
      id = R.id.daily_rv;
      HorizonRecyclerView dailyRv = (HorizonRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyRv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root is taken by cast with no lookup. This step cannot break out of the block, but a
      // root that is not a ConstraintLayout throws here.
      ConstraintLayout layoutDaily = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      LinearLayout viewMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new LayoutMainHolderDailyBinding((ConstraintLayout) rootView, dailyRv, ivMore,
          layoutDaily, tvMore, tvTitle, viewMore);
    }
    // Example: with daily_rv and iv_more present but tv_more absent, id holds R.id.tv_more when
    // the break runs, so the message names tv_more and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
