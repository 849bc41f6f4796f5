/*
 * Holds typed references to the views of the daily-item list row, whose root is a LinearLayout.
 * Both inflate methods end in bind, and callers can also pass an already inflated root to bind
 * directly. bind looks up each required child by id in a fixed order. It either returns a binding
 * holding all five views or throws, naming the first id it could not find.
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

import com.fenvaro.weather.widgets.CustomLottieImageView;
import com.fenvaro.weather.widgets.curve.MaxMinTempCurveView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderDailyItemListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLottieImageView ivWeatherIcon;

  @NonNull
  public final MaxMinTempCurveView maxMinCurveView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvRainProp;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private LayoutMainHolderDailyItemListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLottieImageView ivWeatherIcon, @NonNull MaxMinTempCurveView maxMinCurveView,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvRainProp, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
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
  public static LayoutMainHolderDailyItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderDailyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // separately below so bind always receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_main_holder_daily_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderDailyItemListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up; breaking out of this labeled block leaves it at the
    // first missing view, and the code after the block turns that into the error.
    missingId: {
      id = R.id.iv_weather_icon;
      CustomLottieImageView ivWeatherIcon = (CustomLottieImageView) ViewBindings.findChildViewById(rootView, R.id.iv_weather_icon);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.max_min_curve_view;
      MaxMinTempCurveView maxMinCurveView = (MaxMinTempCurveView) ViewBindings.findChildViewById(rootView, R.id.max_min_curve_view);
      if (maxMinCurveView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rain_prop;
      AppCompatTextView tvRainProp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rain_prop);
      if (tvRainProp == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new LayoutMainHolderDailyItemListBinding((LinearLayout) rootView, ivWeatherIcon,
          maxMinCurveView, tvDate, tvRainProp, tvWeek);
    }
    // Example: if tv_date is absent, the block breaks with id equal to R.id.tv_date,
    // getResourceName returns its full package:id/tv_date name, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
