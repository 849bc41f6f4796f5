/*
 * Binds the base_cp_item_weather_release_list layout: a LinearLayout root with a nested
 * LinearLayout divAd and the TextViews tvNum, tvTime and tvTitle. inflate builds the tree and
 * hands it to bind, which finds the four views in a fixed order and builds the binding only when
 * all are present. A returned instance therefore has no null fields; a failed lookup ends in an
 * exception naming the missing id.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpItemWeatherReleaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divAd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so every instance passes the lookups in bind first.
   */
  private BaseCpItemWeatherReleaseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divAd, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divAd = divAd;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpItemWeatherReleaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attributes on the layout root that need one to resolve are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpItemWeatherReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; false with a parent still uses it for layout
    // parameters.
    View root = inflater.inflate(R.layout.base_cp_item_weather_release_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpItemWeatherReleaseListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run div_ad, tv_num, tv_time, tv_title; the first one returning null breaks out with
    // id naming it, so if both tv_num and tv_title are missing only tv_num is reported.
    missingId: {
      id = R.id.div_ad;
      // findChildViewById returns its result as the declared type, so a view under div_ad that is
      // not a LinearLayout fails with ClassCastException here.
      LinearLayout divAd = ViewBindings.findChildViewById(rootView, id);
      if (divAd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseCpItemWeatherReleaseListBinding((LinearLayout) rootView, divAd, tvNum, tvTime,
          tvTitle);
    }
    // Only reached through a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
