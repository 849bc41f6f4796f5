/*
 * Wraps the daytime page layout so callers reach eight child views through typed fields. inflate
 * builds the tree from R.layout.base_layout_daily_page_item_day and passes its LinearLayout root
 * to bind. bind looks up each child by ID in a fixed order and stops at the first one that is
 * absent. That absent child is reported by resource name in a NullPointerException, and the
 * lookups after it never run. Only when all eight are found does bind build the instance.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.SingleSunMoonView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutDailyPageItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only this binding requires day_count_tv; the night binding otherwise looks up the same seven
   * children.
   */
  @NonNull
  public final TextView dayCountTv;

  @NonNull
  public final MarqueeText descTv;

  /**
   * A nested list found by ID under the root, unlike BaseLayoutDailyPageItemBinding, where the
   * root itself is the RecyclerView.
   */
  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final LottieAnimationView iconImage;

  @NonNull
  public final AppCompatTextView longDescTv;

  @NonNull
  public final LinearLayout openMoreBtn;

  @NonNull
  public final SingleSunMoonView sunView;

  @NonNull
  public final AppCompatTextView tempTv;

  /**
   * Private; bind passes only non-null views, so every field is guaranteed set.
   */
  private BaseLayoutDailyPageItemDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayCountTv, @NonNull MarqueeText descTv, @NonNull RecyclerView detailRv,
      @NonNull LottieAnimationView iconImage, @NonNull AppCompatTextView longDescTv,
      @NonNull LinearLayout openMoreBtn, @NonNull SingleSunMoonView sunView,
      @NonNull AppCompatTextView tempTv) {
    this.rootView = rootView;
    this.dayCountTv = dayCountTv;
    this.descTv = descTv;
    this.detailRv = detailRv;
    this.iconImage = iconImage;
    this.longDescTv = longDescTv;
    this.openMoreBtn = openMoreBtn;
    this.sunView = sunView;
    this.tempTv = tempTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDailyPageItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDailyPageItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching is done by the addView
    // below. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.base_layout_daily_page_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDailyPageItemDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is also the reporting order: with day_count_tv and temp_tv both missing,
      // the message names day_count_tv.
      id = R.id.day_count_tv;
      TextView dayCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.day_count_tv);
      if (dayCountTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      // MarqueeText here comes from com.fenvaro.weather.view.widget, not the .view subpackage used
      // by the radar binding.
      MarqueeText descTv = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detail_rv;
      RecyclerView detailRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.detail_rv);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // Each cast trusts the layout: a view under this ID that is not a LottieAnimationView throws
      // ClassCastException rather than the missing-view error.
      LottieAnimationView iconImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.long_desc_tv;
      AppCompatTextView longDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.long_desc_tv);
      if (longDescTv == null) {
        break missingId;
      }

      id = R.id.open_more_btn;
      LinearLayout openMoreBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.open_more_btn);
      if (openMoreBtn == null) {
        break missingId;
      }

      id = R.id.sun_view;
      SingleSunMoonView sunView = (SingleSunMoonView) ViewBindings.findChildViewById(rootView, R.id.sun_view);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      AppCompatTextView tempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.temp_tv);
      if (tempTv == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new BaseLayoutDailyPageItemDayBinding((LinearLayout) rootView, dayCountTv, descTv,
          detailRv, iconImage, longDescTv, openMoreBtn, sunView, tempTv);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
