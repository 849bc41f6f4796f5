/*
 * Binds the daily pager header's day/night switch layout to its two text buttons and its root.
 * inflate always delegates to bind. bind requires both buttons and otherwise throws a
 * NullPointerException with the missing resource name.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDailyPagerHeaderSwitchDnBaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView btnDay;

  public final AppCompatTextView btnNight;

  /**
   * content is the same object as the private root, set by casting in bind.
   */
  public final LinearLayout content;

  private LayoutDailyPagerHeaderSwitchDnBaseBinding(LinearLayout rootView,
      AppCompatTextView btnDay, AppCompatTextView btnNight,
      LinearLayout content) {
    this.rootView = rootView;
    this.btnDay = btnDay;
    this.btnNight = btnNight;
    this.content = content;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDailyPagerHeaderSwitchDnBaseBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the returned root is the layout itself. When attachToParent is true,
   * parent must be non-null for addView.
   */
  public static LayoutDailyPagerHeaderSwitchDnBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_pager_header_switch_dn_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDailyPagerHeaderSwitchDnBaseBinding bind(View rootView) {
    int id;
    // id follows each lookup, so if btn_day is absent the break fires with id set to R.id.btn_day,
    // and btn_night is never searched.
    missingId: {
      id = R.id.btn_day;
      AppCompatTextView btnDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_night;
      AppCompatTextView btnNight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNight == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById looks only at descendants. A
      // non-LinearLayout root throws a ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      return new LayoutDailyPagerHeaderSwitchDnBaseBinding((LinearLayout) rootView, btnDay, btnNight,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
