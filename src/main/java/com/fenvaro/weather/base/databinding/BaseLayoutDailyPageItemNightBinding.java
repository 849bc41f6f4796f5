/*
 * Wraps the nighttime page layout, mirroring the day binding without the day count view. inflate
 * builds the tree from R.layout.base_layout_daily_page_item_night, and bind looks up seven
 * children by ID under the LinearLayout root. The lookups run in a fixed order, and the first
 * missing child ends bind with a NullPointerException naming its resource. Only when all seven are
 * found is an instance created, so every field of a built binding is set.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.SingleSunMoonView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutDailyPageItemNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the MarqueeText from com.fenvaro.weather.view.widget, the same class as the day binding.
   */
  @NonNull
  public final MarqueeText descTv;

  /**
   * A child RecyclerView located by ID, not the root.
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
   * Private; only bind calls it, and only with views that passed their null checks.
   */
  private BaseLayoutDailyPageItemNightBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeText descTv, @NonNull RecyclerView detailRv,
      @NonNull LottieAnimationView iconImage, @NonNull AppCompatTextView longDescTv,
      @NonNull LinearLayout openMoreBtn, @NonNull SingleSunMoonView sunView,
      @NonNull AppCompatTextView tempTv) {
    this.rootView = rootView;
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
  public static BaseLayoutDailyPageItemNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDailyPageItemNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only; attaching happens separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_daily_page_item_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDailyPageItemNightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // desc_tv is the first lookup here, so it is reported first when several children are
      // missing.
      id = R.id.desc_tv;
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
      // A view under icon_image of another class throws ClassCastException instead of the
      // missing-view error.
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
      // temp_tv is checked last; reaching the return means all seven lookups succeeded.
      if (tempTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a wrong root type surfaces as
      // ClassCastException after the child checks pass.
      return new BaseLayoutDailyPageItemNightBinding((LinearLayout) rootView, descTv, detailRv,
          iconImage, longDescTv, openMoreBtn, sunView, tempTv);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
