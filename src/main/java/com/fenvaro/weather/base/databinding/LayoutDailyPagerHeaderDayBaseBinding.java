/*
 * Binds the daily pager's day header layout to typed fields. The inflate overloads expand the
 * layout resource and pass its root to bind. bind looks up seven required children by ID and
 * stores them, together with the root, in one immutable holder. A missing child makes bind throw a
 * NullPointerException naming that resource, so a half-filled binding is never returned.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.SingleSunMoonView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDailyPagerHeaderDayBaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dayCountTv;

  public final MarqueeText descTv;

  public final LottieAnimationView iconImage;

  public final AppCompatTextView longDescTv;

  public final SingleSunMoonView sunView;

  public final MarqueeText tempTv;

  public final RelativeLayout viewContent;

  public final LinearLayout viewRoot;

  private LayoutDailyPagerHeaderDayBaseBinding(LinearLayout rootView,
      TextView dayCountTv, MarqueeText descTv,
      LottieAnimationView iconImage, AppCompatTextView longDescTv,
      SingleSunMoonView sunView, MarqueeText tempTv,
      RelativeLayout viewContent, LinearLayout viewRoot) {
    this.rootView = rootView;
    this.dayCountTv = dayCountTv;
    this.descTv = descTv;
    this.iconImage = iconImage;
    this.longDescTv = longDescTv;
    this.sunView = sunView;
    this.tempTv = tempTv;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDailyPagerHeaderDayBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attachToRoot false. It can then build layout params from parent
   * but still returns the layout's own root rather than parent, and addView attaches the root by
   * hand. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  public static LayoutDailyPagerHeaderDayBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_pager_header_day_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before the lookup. A null result breaks out of the labeled block
   * straight to the throw, so id always holds the first missing child's ID and the later lookups
   * never run.
   */
  public static LayoutDailyPagerHeaderDayBaseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.day_count_tv;
      TextView dayCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayCountTv == null) {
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

      id = R.id.sun_view;
      SingleSunMoonView sunView = (SingleSunMoonView) ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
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

      // findChildViewById searches only the root's descendants, so the root's own reference comes
      // from a cast. A root that is not a LinearLayout fails here with a ClassCastException
      // instead of the missing-view error.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new LayoutDailyPagerHeaderDayBaseBinding((LinearLayout) rootView, dayCountTv, descTv,
          iconImage, longDescTv, sunView, tempTv, viewContent, viewRoot);
    }
    // getResourceName returns the package:type/entry form. For example, if the lookup of desc_tv
    // fails, id is R.id.desc_tv and the message ends with id/desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
