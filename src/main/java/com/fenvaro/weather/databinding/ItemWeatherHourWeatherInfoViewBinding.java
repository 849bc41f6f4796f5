/*
 * Binds one row of the hourly weather list: a LinearLayout root with an icon, an ivMore image, and
 * text views for time, temperature and tv_hour_desc. inflate and bind work as in the sibling
 * bindings, resolving five ids in order and failing fast on the first missing view. Each lookup
 * searches only the view passed to bind, so the same id names used in other layouts (iv_icon,
 * tv_temp) do not interfere.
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
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ItemWeatherHourWeatherInfoViewBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; the cast in bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvHourDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  private ItemWeatherHourWeatherInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivMore,
      @NonNull TextView tvHourDesc, @NonNull TextView tvTemp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvHourDesc = tvHourDesc;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherHourWeatherInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so attaching the row is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherHourWeatherInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the return value is the row root; a parent given with
    // attachToParent true receives the row through addView instead.
    View root = inflater.inflate(R.layout.item_weather_hour_weather_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherHourWeatherInfoViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Order is iv_icon, iv_more, tv_hour_desc, tv_temp, tv_time; e.g. a row missing iv_more still
    // fails even with all text views present, and the error names iv_more.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_hour_desc;
      TextView tvHourDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDesc == null) {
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

      // All five views are present, so callers can set text and images through these fields
      // without further lookups.
      return new ItemWeatherHourWeatherInfoViewBinding((LinearLayout) rootView, ivIcon, ivMore,
          tvHourDesc, tvTemp, tvTime);
    }
    // Only a failed lookup gets here, so id names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
