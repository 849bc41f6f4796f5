/*
 * Binds the views of the layout_weather_main_title layout to typed fields. An inflate overload
 * inflates the layout and passes the root to bind, which looks up seven child views by ID under it
 * in a fixed order. The first missing view ends the search with a NullPointerException that names
 * its ID; otherwise bind creates the object through the private constructor. The root must be a
 * ConstraintLayout, and it fills both getRoot() and layoutViewTitle.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.view.MarqueeText;
import com.fenvaro.weather.view.widget.view.ViewPagerIndicator;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWeatherMainTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout divMainTitle2;

  public final AppCompatImageView ivCityManage;

  public final ImageView ivRefreshFlag;

  public final AppCompatImageView ivSetting;

  /**
   * Same instance as the root view, assigned by a cast in bind rather than found by ID.
   */
  public final ConstraintLayout layoutViewTitle;

  public final MarqueeText tvCityName;

  public final AppCompatTextView tvUpdateState;

  public final ViewPagerIndicator viewPagerIndicator;

  private LayoutWeatherMainTitleBinding(ConstraintLayout rootView,
      ConstraintLayout divMainTitle2, AppCompatImageView ivCityManage,
      ImageView ivRefreshFlag, AppCompatImageView ivSetting,
      ConstraintLayout layoutViewTitle, MarqueeText tvCityName,
      AppCompatTextView tvUpdateState, ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.divMainTitle2 = divMainTitle2;
    this.ivCityManage = ivCityManage;
    this.ivRefreshFlag = ivRefreshFlag;
    this.ivSetting = ivSetting;
    this.layoutViewTitle = layoutViewTitle;
    this.tvCityName = tvCityName;
    this.tvUpdateState = tvUpdateState;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching, which leaves the
   * caller to place getRoot() in a hierarchy.
   */
  public static LayoutWeatherMainTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWeatherMainTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflated root gets matching layout params. Attaching is done
    // by addView below, since inflating with attach set would return the parent, not the root that
    // bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_weather_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWeatherMainTitleBinding bind(View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break from this block leaves id naming the view
    // that could not be found, and no partly bound object is returned.
    missingId: {
      id = R.id.div_main_title2;
      ConstraintLayout divMainTitle2 = ViewBindings.findChildViewById(rootView, R.id.div_main_title2);
      if (divMainTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_city_manage;
      AppCompatImageView ivCityManage = ViewBindings.findChildViewById(rootView, R.id.iv_city_manage);
      if (ivCityManage == null) {
        break missingId;
      }

      id = R.id.iv_refresh_flag;
      ImageView ivRefreshFlag = ViewBindings.findChildViewById(rootView, R.id.iv_refresh_flag);
      if (ivRefreshFlag == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first four views are found; an earlier missing view
      // throws the NullPointerException instead.
      ConstraintLayout layoutViewTitle = (ConstraintLayout) rootView;

      id = R.id.tv_city_name;
      MarqueeText tvCityName = ViewBindings.findChildViewById(rootView, R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_update_state;
      AppCompatTextView tvUpdateState = ViewBindings.findChildViewById(rootView, R.id.tv_update_state);
      if (tvUpdateState == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new LayoutWeatherMainTitleBinding((ConstraintLayout) rootView, divMainTitle2,
          ivCityManage, ivRefreshFlag, ivSetting, layoutViewTitle, tvCityName, tvUpdateState,
          viewPagerIndicator);
    }
    // Example: a layout without view_pager_indicator passes the first six lookups, id is left as
    // R.id.view_pager_indicator, and the exception message gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
