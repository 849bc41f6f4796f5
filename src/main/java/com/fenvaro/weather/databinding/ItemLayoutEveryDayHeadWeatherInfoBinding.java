/*
 * Binds the head row of a day's forecast item: a LinearLayout root with separate day and night
 * CustomLottieImageView icons, a MaxMinTempCurveView, an AppCompatTextView for tv_rain_prop, and
 * plain text views for date and week. Both inflate overloads end in bind, which walks the six ids
 * in a fixed order and stops at the first one it cannot find. The private constructor stores each
 * reference once, so a binding stays tied to the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.widgets.CustomLottieImageView;
import com.fenvaro.weather.widgets.curve.MaxMinTempCurveView;

import weather.radar.R;

public final class ItemLayoutEveryDayHeadWeatherInfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; a layout with a different root fails at the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLottieImageView ivWeatherIconDay;

  @NonNull
  public final CustomLottieImageView ivWeatherIconNight;

  @NonNull
  public final MaxMinTempCurveView maxMinCurveView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvRainProp;

  @NonNull
  public final TextView tvWeek;

  private ItemLayoutEveryDayHeadWeatherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLottieImageView ivWeatherIconDay,
      @NonNull CustomLottieImageView ivWeatherIconNight,
      @NonNull MaxMinTempCurveView maxMinCurveView, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvRainProp, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivWeatherIconDay = ivWeatherIconDay;
    this.ivWeatherIconNight = ivWeatherIconNight;
    this.maxMinCurveView = maxMinCurveView;
    this.tvDate = tvDate;
    this.tvRainProp = tvRainProp;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEveryDayHeadWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEveryDayHeadWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters of the parent's type for the
    // root; attachment, if asked for, happens through addView, so the returned view is always the
    // item root.
    View root = inflater.inflate(R.layout.item_layout_every_day_head_weather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEveryDayHeadWeatherInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // tv_rain_prop is looked up as an AppCompatTextView, unlike the TextView lookups around it, so
    // the view under that id must be that class or a subclass for the assignment to hold.
    missingId: {
      id = R.id.iv_weather_icon_day;
      CustomLottieImageView ivWeatherIconDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIconDay == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon_night;
      CustomLottieImageView ivWeatherIconNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIconNight == null) {
        break missingId;
      }

      id = R.id.max_min_curve_view;
      MaxMinTempCurveView maxMinCurveView = ViewBindings.findChildViewById(rootView, id);
      if (maxMinCurveView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rain_prop;
      AppCompatTextView tvRainProp = ViewBindings.findChildViewById(rootView, id);
      if (tvRainProp == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // All six non-null references have been collected; the root cast happens only now, after
      // every lookup has succeeded.
      return new ItemLayoutEveryDayHeadWeatherInfoBinding((LinearLayout) rootView,
          ivWeatherIconDay, ivWeatherIconNight, maxMinCurveView, tvDate, tvRainProp, tvWeek);
    }
    // id still holds the failed lookup, e.g. R.id.max_min_curve_view if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
