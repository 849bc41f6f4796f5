/*
 * Binds one item of the hourly summary row: a LinearLayout root holding a
 * HourTempAndFeelLikeCurveView, a CustomLottieImageView icon and two text views. The inflate path
 * produces the root, and bind resolves the four children in declaration order, returning a binding
 * only when every one is present. Instances hold no state beyond these final view references.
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
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.widgets.CustomLottieImageView;
import com.fenvaro.weather.widgets.curve.HourTempAndFeelLikeCurveView;

import weather.radar.R;

public final class ItemEveryHourAbstractInfoViewBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so this field never holds another root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourTempAndFeelLikeCurveView hourCurveView;

  @NonNull
  public final CustomLottieImageView ivWeatherIcon;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  private ItemEveryHourAbstractInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull HourTempAndFeelLikeCurveView hourCurveView,
      @NonNull CustomLottieImageView ivWeatherIcon, @NonNull TextView tvTemp,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.hourCurveView = hourCurveView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEveryHourAbstractInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEveryHourAbstractInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself; with true the inflater would
    // return the parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.item_every_hour_abstract_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEveryHourAbstractInfoViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run hour_curve_view, iv_weather_icon, tv_temp, tv_time; e.g. if only tv_time is
    // absent, the first three succeed and the error names tv_time.
    missingId: {
      id = R.id.hour_curve_view;
      HourTempAndFeelLikeCurveView hourCurveView = ViewBindings.findChildViewById(rootView, id);
      if (hourCurveView == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      CustomLottieImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All four references are known to be non-null here, which backs the @NonNull annotations on
      // the fields.
      return new ItemEveryHourAbstractInfoViewBinding((LinearLayout) rootView, hourCurveView,
          ivWeatherIcon, tvTemp, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
