/*
 * Binds the layout_mars_daily_list_item layout, a LinearLayout root with six AppCompatTextView
 * children, to final fields. Either inflate overload inflates the layout and calls bind. bind
 * resolves the six children in order and throws a NullPointerException naming the first missing
 * id. Only a complete set reaches the private constructor.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMarsDailyListItemBinding implements ViewBinding {
  /**
   * The LinearLayout root, exposed through getRoot with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPressure;

  @NonNull
  public final AppCompatTextView tvSol;

  @NonNull
  public final AppCompatTextView tvSunrise;

  @NonNull
  public final AppCompatTextView tvSunset;

  @NonNull
  public final AppCompatTextView tvTemp;

  private LayoutMarsDailyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPressure,
      @NonNull AppCompatTextView tvSol, @NonNull AppCompatTextView tvSunrise,
      @NonNull AppCompatTextView tvSunset, @NonNull AppCompatTextView tvTemp) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPressure = tvPressure;
    this.tvSol = tvSol;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarsDailyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent. Inflating against a real parent with attachToParent false keeps those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarsDailyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives this layout's root. The addView below runs only
    // when attachToParent is true, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_mars_daily_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarsDailyListItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view. For example, a missing
    // tv_sunrise throws after tv_date, tv_pressure and tv_sol were found.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      AppCompatTextView tvPressure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_sol;
      AppCompatTextView tvSol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSol == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      AppCompatTextView tvSunrise = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      AppCompatTextView tvSunset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new LayoutMarsDailyListItemBinding((LinearLayout) rootView, tvDate, tvPressure, tvSol,
          tvSunrise, tvSunset, tvTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
