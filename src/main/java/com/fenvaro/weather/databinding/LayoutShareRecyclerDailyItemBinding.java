/*
 * Binds the views of layout_share_recycler_daily_item, whose root is a ConstraintLayout. Both
 * inflate overloads inflate the layout and defer to bind. bind finds five child views by id in
 * order and throws on the first one missing. Otherwise it returns a binding with every field set,
 * and viewRoot is the root itself.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutShareRecyclerDailyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView rainProbTv;

  @NonNull
  public final LinearLayout rainProbView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTemp;

  /**
   * Same object as getRoot(), because bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private LayoutShareRecyclerDailyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView rainProbTv,
      @NonNull LinearLayout rainProbView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTemp, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rainProbTv = rainProbTv;
    this.rainProbView = rainProbView;
    this.tvDate = tvDate;
    this.tvTemp = tvTemp;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareRecyclerDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareRecyclerDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching is left to addView, so it
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_share_recycler_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareRecyclerDailyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_icon is checked first and tv_temp last. If both rain_prob_tv and tv_date are absent, the
    // message names only rain_prob_tv.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rain_prob_tv;
      TextView rainProbTv = ViewBindings.findChildViewById(rootView, id);
      if (rainProbTv == null) {
        break missingId;
      }

      id = R.id.rain_prob_view;
      LinearLayout rainProbView = ViewBindings.findChildViewById(rootView, id);
      if (rainProbView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only descendants. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the five lookups.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new LayoutShareRecyclerDailyItemBinding((ConstraintLayout) rootView, ivIcon,
          rainProbTv, rainProbView, tvDate, tvTemp, viewRoot);
    }
    // getResourceName gives the full name, such as one ending in id/tv_temp, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
