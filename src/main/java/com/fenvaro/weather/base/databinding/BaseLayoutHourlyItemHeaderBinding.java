/*
 * Binds the header row of the hourly page to typed fields: an animated icon, a content container
 * and four text views. inflate loads the layout and passes the root to bind. bind finds each of
 * the six children by ID in a fixed order and constructs the binding only if all six are present;
 * otherwise it throws with the missing ID's name.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * The page binding in this package builds one of these from its view_header child, so any failure
 * here also surfaces when that page is bound.
 */
public final class BaseLayoutHourlyItemHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LottieAnimationView ivMainIcon;

  public final LinearLayout mainContent;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvHowHour;

  public final AppCompatTextView tvMainDescribe;

  public final AppCompatTextView tvMainTemp;

  private BaseLayoutHourlyItemHeaderBinding(LinearLayout rootView,
      LottieAnimationView ivMainIcon, LinearLayout mainContent,
      AppCompatTextView tvDate, AppCompatTextView tvHowHour,
      AppCompatTextView tvMainDescribe, AppCompatTextView tvMainTemp) {
    this.rootView = rootView;
    this.ivMainIcon = ivMainIcon;
    this.mainContent = mainContent;
    this.tvDate = tvDate;
    this.tvHowHour = tvHowHour;
    this.tvMainDescribe = tvMainDescribe;
    this.tvMainTemp = tvMainTemp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseLayoutHourlyItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutHourlyItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by addView below rather than by the inflater; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_layout_hourly_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return fails with ClassCastException.
   */
  public static BaseLayoutHourlyItemHeaderBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so if tv_date is absent after the first two succeed, the
    // thrown message names tv_date and the later views are never searched.
    missingId: {
      id = R.id.iv_main_icon;
      LottieAnimationView ivMainIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_how_hour;
      AppCompatTextView tvHowHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowHour == null) {
        break missingId;
      }

      id = R.id.tv_main_describe;
      AppCompatTextView tvMainDescribe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainDescribe == null) {
        break missingId;
      }

      id = R.id.tv_main_temp;
      AppCompatTextView tvMainTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemp == null) {
        break missingId;
      }

      // The casts run only after all six lookups succeed.
      return new BaseLayoutHourlyItemHeaderBinding((LinearLayout) rootView, ivMainIcon, mainContent,
          tvDate, tvHowHour, tvMainDescribe, tvMainTemp);
    }
    // getResourceName gives the ID's package:type/entry form, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
