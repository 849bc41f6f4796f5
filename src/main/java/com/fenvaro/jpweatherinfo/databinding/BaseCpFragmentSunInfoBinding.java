/*
 * Holds the sun information screen's views: a SunRiseAndSetTrendView and nine TextViews under a
 * LinearLayout root. The inflate methods build the tree from base_cp_fragment_sun_info and hand it
 * to bind. bind fetches each child by id in a fixed order and stops at the first one that is
 * absent. The resulting holder has final fields, so callers can set the text and the trend view
 * through them without repeating any lookup.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpFragmentSunInfoBinding implements ViewBinding {
  /**
   * The top view of the layout; bind requires it to be a LinearLayout and casts it only after all
   * ten children are found.
   */
  private final LinearLayout rootView;

  public final SunRiseAndSetTrendView sunMovePathView;

  public final TextView tvBlueTime;

  public final TextView tvCivilTime;

  public final TextView tvCurTime;

  public final TextView tvGoldTime;

  public final TextView tvSunriseTime;

  public final TextView tvSunriseTitle;

  public final TextView tvSunsetTime;

  public final TextView tvSunsetTitle;

  public final TextView tvTwilightTime;

  /**
   * Private, so bind is the only source of instances, and bind calls this only after all ten
   * lookups return non-null.
   */
  private BaseCpFragmentSunInfoBinding(LinearLayout rootView,
      SunRiseAndSetTrendView sunMovePathView, TextView tvBlueTime,
      TextView tvCivilTime, TextView tvCurTime, TextView tvGoldTime,
      TextView tvSunriseTime, TextView tvSunriseTitle,
      TextView tvSunsetTime, TextView tvSunsetTitle,
      TextView tvTwilightTime) {
    this.rootView = rootView;
    this.sunMovePathView = sunMovePathView;
    this.tvBlueTime = tvBlueTime;
    this.tvCivilTime = tvCivilTime;
    this.tvCurTime = tvCurTime;
    this.tvGoldTime = tvGoldTime;
    this.tvSunriseTime = tvSunriseTime;
    this.tvSunriseTitle = tvSunriseTitle;
    this.tvSunsetTime = tvSunsetTime;
    this.tvSunsetTitle = tvSunsetTitle;
    this.tvTwilightTime = tvTwilightTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseCpFragmentSunInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpFragmentSunInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, only by the addView below. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.base_cp_fragment_sun_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseCpFragmentSunInfoBinding bind(View rootView) {
    // Each lookup records its id first so a failure can report which view is missing.
    int id;
    // A break anywhere in this block jumps straight to the throw after it. The lookups run in the
    // order written, so id names the earliest missing view.
    missingId: {
      id = R.id.sunMovePathView;
      // The cast requires the view under this id to be a SunRiseAndSetTrendView or a subclass of
      // it; any other type throws ClassCastException.
      SunRiseAndSetTrendView sunMovePathView =
          (SunRiseAndSetTrendView) ViewBindings.findChildViewById(rootView, id);
      if (sunMovePathView == null) {
        break missingId;
      }

      id = R.id.tv_blue_time;
      TextView tvBlueTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTime == null) {
        break missingId;
      }

      id = R.id.tv_Civil_time;
      TextView tvCivilTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCivilTime == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_gold_time;
      TextView tvGoldTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTime == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_time;
      TextView tvSunriseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_title;
      TextView tvSunriseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView tvSunsetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetTime == null) {
        break missingId;
      }

      id = R.id.tv_sunset_title;
      TextView tvSunsetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetTitle == null) {
        break missingId;
      }

      id = R.id.tv_twilight_time;
      TextView tvTwilightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwilightTime == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast to LinearLayout then fails with
      // ClassCastException if the layout's root is a different type.
      return new BaseCpFragmentSunInfoBinding((LinearLayout) rootView, sunMovePathView, tvBlueTime,
          tvCivilTime, tvCurTime, tvGoldTime, tvSunriseTime, tvSunriseTitle, tvSunsetTime,
          tvSunsetTitle, tvTwilightTime);
    }
    // For example, if only tv_sunset_title is missing, the first eight lookups succeed, the ninth
    // breaks, and id still holds R.id.tv_sunset_title when the message is built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
