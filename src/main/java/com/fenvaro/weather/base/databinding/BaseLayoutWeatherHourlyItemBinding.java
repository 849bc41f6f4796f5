/*
 * Wraps the layout base_layout_weather_hourly_item: inflate builds it and bind fills ten public
 * view fields plus the private root, checking each child id in turn. Besides text, image and
 * layout children, the item holds a CurveView and a LottieAnimationView, both reached through
 * fields. The field itemView and getRoot return the same ConstraintLayout, since bind sets both
 * from the view it was given.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.curve.CurveView;
import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutWeatherHourlyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final CurveView itemCurveTemp;

  @NonNull
  public final LottieAnimationView itemIvHour;

  @NonNull
  public final AppCompatTextView itemTempTv;

  @NonNull
  public final MarqueeText itemTvDate;

  @NonNull
  public final TextView itemTvProb;

  @NonNull
  public final AppCompatTextView itemTvTime;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final LinearLayout precipitationDayProbView;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private BaseLayoutWeatherHourlyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyView, @NonNull ConstraintLayout itemContent,
      @NonNull CurveView itemCurveTemp, @NonNull LottieAnimationView itemIvHour,
      @NonNull AppCompatTextView itemTempTv, @NonNull MarqueeText itemTvDate,
      @NonNull TextView itemTvProb, @NonNull AppCompatTextView itemTvTime,
      @NonNull ConstraintLayout itemView, @NonNull LinearLayout precipitationDayProbView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.itemContent = itemContent;
    this.itemCurveTemp = itemCurveTemp;
    this.itemIvHour = itemIvHour;
    this.itemTempTv = itemTempTv;
    this.itemTvDate = itemTvDate;
    this.itemTvProb = itemTvProb;
    this.itemTvTime = itemTvTime;
    this.itemView = itemView;
    this.precipitationDayProbView = precipitationDayProbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWeatherHourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the root's layout_ attributes and the view
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWeatherHourlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView below
    // and requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_weather_hourly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWeatherHourlyItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.item_content;
      ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_curve_temp;
      CurveView itemCurveTemp = ViewBindings.findChildViewById(rootView, id);
      if (itemCurveTemp == null) {
        break missingId;
      }

      id = R.id.item_iv_hour;
      LottieAnimationView itemIvHour = ViewBindings.findChildViewById(rootView, id);
      if (itemIvHour == null) {
        break missingId;
      }

      id = R.id.item_temp_tv;
      AppCompatTextView itemTempTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTempTv == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      MarqueeText itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_prob;
      TextView itemTvProb = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProb == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      AppCompatTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView and never returns rootView
      // itself, so itemView is taken from the root by cast; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the last lookup runs.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.precipitation_day_prob_view;
      LinearLayout precipitationDayProbView = ViewBindings.findChildViewById(rootView, id);
      if (precipitationDayProbView == null) {
        break missingId;
      }

      // This cast repeats the one made for itemView, so both fields hold the root.
      return new BaseLayoutWeatherHourlyItemBinding((ConstraintLayout) rootView, emptyView,
          itemContent, itemCurveTemp, itemIvHour, itemTempTv, itemTvDate, itemTvProb, itemTvTime,
          itemView, precipitationDayProbView);
    }
    // getResourceName gives the package:type/entry form, so a missing item_tv_prob yields a
    // message ending in id/item_tv_prob; the Resources come from the root view because bind has no
    // other Context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
