/*
 * Binds the daily pager's night header layout to typed fields for a divider, description, icon,
 * long description, moon view, temperature and content container. inflate expands the layout
 * resource and always ends in bind. bind resolves each child by ID in a fixed order and builds the
 * immutable holder only once all seven are non-null. Otherwise it throws a NullPointerException
 * that names the first missing resource.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.SingleSunMoonView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDailyPagerHeaderNightBaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View dailyDivider;

  public final MarqueeText descTv;

  public final LottieAnimationView iconImage;

  public final AppCompatTextView longDescTv;

  public final SingleSunMoonView moonView;

  public final MarqueeText tempTv;

  public final RelativeLayout viewContent;

  public final LinearLayout viewRoot;

  /**
   * The constructor is private, so the only way to get an instance is bind, after every child it
   * receives has been checked for null.
   */
  private LayoutDailyPagerHeaderNightBaseBinding(LinearLayout rootView,
      View dailyDivider, MarqueeText descTv,
      LottieAnimationView iconImage, AppCompatTextView longDescTv,
      SingleSunMoonView moonView, MarqueeText tempTv,
      RelativeLayout viewContent, LinearLayout viewRoot) {
    this.rootView = rootView;
    this.dailyDivider = dailyDivider;
    this.descTv = descTv;
    this.iconImage = iconImage;
    this.longDescTv = longDescTv;
    this.moonView = moonView;
    this.tempTv = tempTv;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDailyPagerHeaderNightBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflater returns the layout root itself, which is what bind
   * needs. The root is added to parent afterwards only on request. With attachToParent true and a
   * null parent, addView throws a NullPointerException.
   */
  public static LayoutDailyPagerHeaderNightBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_pager_header_night_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, and the labeled block ends in a return. The code after
   * the block is reached only through a break, and id then holds the ID whose lookup returned
   * null.
   */
  public static LayoutDailyPagerHeaderNightBaseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.daily_divider;
      // No cast here, so any View type carrying this ID is accepted as the divider.
      View dailyDivider = ViewBindings.findChildViewById(rootView, id);
      if (dailyDivider == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      MarqueeText descTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon_image;
      LottieAnimationView iconImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.long_desc_tv;
      AppCompatTextView longDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (longDescTv == null) {
        break missingId;
      }

      id = R.id.moon_view;
      SingleSunMoonView moonView = (SingleSunMoonView) ViewBindings.findChildViewById(rootView, id);
      if (moonView == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      MarqueeText tempTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so viewRoot is the cast root,
      // the same object that getRoot returns.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new LayoutDailyPagerHeaderNightBaseBinding((LinearLayout) rootView, dailyDivider,
          descTv, iconImage, longDescTv, moonView, tempTv, viewContent, viewRoot);
    }
    // The resource name is resolved only on failure, so a successful bind never looks it up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
