/*
 * Binds the daily weather item layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by id, casts it to
 * its widget type and passes them all to the private constructor. The root must be a LinearLayout,
 * and getRoot and itemView return that same root object. If any listed child is not found, binding
 * stops with a NullPointerException naming that child's resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.curve.CurveView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field is
 * final and set once.
 */
public final class LayoutWeatherDailyItemBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurveView dailyItemCurveTemp;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LottieAnimationView ivDay;

  @NonNull
  public final LottieAnimationView ivNight;

  @NonNull
  public final TextView precipitationDayProbTv;

  @NonNull
  public final LinearLayout precipitationDayProbView;

  @NonNull
  public final TextView precipitationNightProbTv;

  @NonNull
  public final LinearLayout precipitationNightProbView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvWeekDay;

  private LayoutWeatherDailyItemBaseBinding(@NonNull LinearLayout rootView,
      @NonNull CurveView dailyItemCurveTemp, @NonNull LinearLayout itemView,
      @NonNull LottieAnimationView ivDay, @NonNull LottieAnimationView ivNight,
      @NonNull TextView precipitationDayProbTv,
      @NonNull LinearLayout precipitationDayProbView,
      @NonNull TextView precipitationNightProbTv,
      @NonNull LinearLayout precipitationNightProbView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvWeekDay) {
    // The constructor does no checks; bind has already confirmed each argument is non-null before
    // calling it.
    this.rootView = rootView;
    this.dailyItemCurveTemp = dailyItemCurveTemp;
    this.itemView = itemView;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.precipitationDayProbTv = precipitationDayProbTv;
    this.precipitationDayProbView = precipitationDayProbView;
    this.precipitationNightProbTv = precipitationNightProbTv;
    this.precipitationNightProbView = precipitationNightProbView;
    this.tvDate = tvDate;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherDailyItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherDailyItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets layout params of the parent's type.
    // Attaching is always false here and is done by the next step instead.
    View root = inflater.inflate(R.layout.layout_weather_daily_item_base, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherDailyItemBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched for.
    // Only a fully successful run reaches the return inside.
    missingId: {
      id = R.id.daily_item_curve_temp;
      CurveView dailyItemCurveTemp = (CurveView) ViewBindings.findChildViewById(rootView, id);
      if (dailyItemCurveTemp == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is used. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.iv_day;
      LottieAnimationView ivDay = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_night;
      LottieAnimationView ivNight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.precipitation_day_prob_tv;
      TextView precipitationDayProbTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationDayProbTv == null) {
        break missingId;
      }

      id = R.id.precipitation_day_prob_view;
      LinearLayout precipitationDayProbView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (precipitationDayProbView == null) {
        break missingId;
      }

      id = R.id.precipitation_night_prob_tv;
      TextView precipitationNightProbTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationNightProbTv == null) {
        break missingId;
      }

      id = R.id.precipitation_night_prob_view;
      LinearLayout precipitationNightProbView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (precipitationNightProbView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      AppCompatTextView tvWeekDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      return new LayoutWeatherDailyItemBaseBinding((LinearLayout) rootView, dailyItemCurveTemp,
          itemView, ivDay, ivNight, precipitationDayProbTv, precipitationDayProbView,
          precipitationNightProbTv, precipitationNightProbView, tvDate, tvWeekDay);
    }
    // The reported id is the first one missing in lookup order. For example, if tv_date and
    // tv_week_day are both absent, id still holds R.id.tv_date when the block exits, so only
    // tv_date is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
