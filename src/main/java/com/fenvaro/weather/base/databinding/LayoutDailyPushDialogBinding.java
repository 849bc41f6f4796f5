/*
 * Binds the daily push dialog layout, a CardView root, to typed fields. These cover the city name,
 * date, a RecyclerView list, a detail button, location and temperature icons, the max and min
 * temperature texts, the weather description and the weather icon. inflate expands the layout
 * resource and always ends in bind. bind requires all twelve children and builds the immutable
 * holder only after every lookup has returned non-null. Otherwise it throws a NullPointerException
 * naming the first missing resource.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDailyPushDialogBinding implements ViewBinding {
  /**
   * This holds the root for getRoot. The root is not exposed through any other field, so callers
   * reach the CardView only through getRoot.
   */
  private final CardView rootView;

  public final TextView cityNameTv;

  public final RecyclerView dailyRv;

  public final AppCompatTextView dateWeekTv;

  public final AppCompatButton detailBtn;

  public final AppCompatImageView ivLocation;

  public final AppCompatImageView ivMaxTemp;

  public final AppCompatImageView ivMinTemp;

  public final ConstraintLayout layoutContent;

  public final AppCompatTextView maxTempTv;

  public final TextView minTempTv;

  public final MarqueeText weatherDescTv;

  public final AppCompatImageView weatherIconIv;

  /**
   * The constructor is private, so instances come only from bind, with all twelve children already
   * checked.
   */
  private LayoutDailyPushDialogBinding(CardView rootView, TextView cityNameTv,
      RecyclerView dailyRv, AppCompatTextView dateWeekTv,
      AppCompatButton detailBtn, AppCompatImageView ivLocation,
      AppCompatImageView ivMaxTemp, AppCompatImageView ivMinTemp,
      ConstraintLayout layoutContent, AppCompatTextView maxTempTv,
      TextView minTempTv, MarqueeText weatherDescTv,
      AppCompatImageView weatherIconIv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.dailyRv = dailyRv;
    this.dateWeekTv = dateWeekTv;
    this.detailBtn = detailBtn;
    this.ivLocation = ivLocation;
    this.ivMaxTemp = ivMaxTemp;
    this.ivMinTemp = ivMinTemp;
    this.layoutContent = layoutContent;
    this.maxTempTv = maxTempTv;
    this.minTempTv = minTempTv;
    this.weatherDescTv = weatherDescTv;
    this.weatherIconIv = weatherIconIv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutDailyPushDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false so that the CardView itself comes back and can be
   * bound. Parent still supplies layout params. If attachToParent is true, a null parent makes
   * addView throw a NullPointerException.
   */
  public static LayoutDailyPushDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_push_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow a fixed order: city name first, weather icon last. Each one sets id before
   * searching and breaks out on null. If, say, max_temp_tv is absent, the eight earlier views are
   * found, the break leaves id at R.id.max_temp_tv, and the final two are never searched.
   */
  public static LayoutDailyPushDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.city_name_tv;
      TextView cityNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.daily_rv;
      RecyclerView dailyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyRv == null) {
        break missingId;
      }

      id = R.id.date_week_tv;
      AppCompatTextView dateWeekTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateWeekTv == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      AppCompatButton detailBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_max_temp;
      AppCompatImageView ivMaxTemp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaxTemp == null) {
        break missingId;
      }

      id = R.id.iv_min_temp;
      AppCompatImageView ivMinTemp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinTemp == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.max_temp_tv;
      AppCompatTextView maxTempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (maxTempTv == null) {
        break missingId;
      }

      id = R.id.min_temp_tv;
      TextView minTempTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minTempTv == null) {
        break missingId;
      }

      id = R.id.weather_desc_tv;
      MarqueeText weatherDescTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (weatherDescTv == null) {
        break missingId;
      }

      id = R.id.weather_icon_iv;
      AppCompatImageView weatherIconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (weatherIconIv == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded. A root that is not a
      // CardView raises a ClassCastException instead of the missing-view error.
      return new LayoutDailyPushDialogBinding((CardView) rootView, cityNameTv, dailyRv, dateWeekTv,
          detailBtn, ivLocation, ivMaxTemp, ivMinTemp, layoutContent, maxTempTv, minTempTv,
          weatherDescTv, weatherIconIv);
    }
    // The thrown message joins the fixed prefix with the full package:type/entry resource name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
