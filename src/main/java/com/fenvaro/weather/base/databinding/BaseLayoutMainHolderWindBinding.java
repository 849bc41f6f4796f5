/*
 * Binds the wind card layout to typed fields: the root LinearLayout, a ConstraintLayout content
 * area, marquee labels for direction and gust, a Lottie animation view, a direction image, three
 * speed text views, and the shared title row as a nested binding. inflate creates the layout and
 * hands its root to bind. bind looks up eleven child ids in order and constructs the binding only
 * when all of them are found. A missing id ends the lookup block with a NullPointerException
 * naming the first absent view.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.widget.MarqueeText;

import weather.radar.R;

public final class BaseLayoutMainHolderWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout holderWind;

  @NonNull
  public final ConstraintLayout holderWindContent;

  @NonNull
  public final MarqueeText holderWindFromTitleTv;

  @NonNull
  public final MarqueeText holderWindFromValueTv;

  @NonNull
  public final MarqueeText holderWindGustTitleTv;

  /**
   * Uses a different MarqueeText class from the other three marquee fields.
   */
  @NonNull
  public final com.fenvaro.weather.view.widget.view.MarqueeText holderWindGustValueTv;

  @NonNull
  public final LottieAnimationView holderWindIv;

  @NonNull
  public final AppCompatImageView holderWindSpeedDirIv;

  @NonNull
  public final AppCompatTextView holderWindSpeedForceTv;

  @NonNull
  public final AppCompatTextView holderWindSpeedTv;

  @NonNull
  public final AppCompatTextView holderWindSpeedUnitTv;

  /**
   * Nested binding for the included title row, built only after all of its own views were found.
   */
  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderWindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderWind, @NonNull ConstraintLayout holderWindContent,
      @NonNull MarqueeText holderWindFromTitleTv, @NonNull MarqueeText holderWindFromValueTv,
      @NonNull MarqueeText holderWindGustTitleTv,
      @NonNull com.fenvaro.weather.view.widget.view.MarqueeText holderWindGustValueTv,
      @NonNull LottieAnimationView holderWindIv, @NonNull AppCompatImageView holderWindSpeedDirIv,
      @NonNull AppCompatTextView holderWindSpeedForceTv,
      @NonNull AppCompatTextView holderWindSpeedTv, @NonNull AppCompatTextView holderWindSpeedUnitTv,
      @NonNull BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderWind = holderWind;
    this.holderWindContent = holderWindContent;
    this.holderWindFromTitleTv = holderWindFromTitleTv;
    this.holderWindFromValueTv = holderWindFromValueTv;
    this.holderWindGustTitleTv = holderWindGustTitleTv;
    this.holderWindGustValueTv = holderWindGustValueTv;
    this.holderWindIv = holderWindIv;
    this.holderWindSpeedDirIv = holderWindSpeedDirIv;
    this.holderWindSpeedForceTv = holderWindSpeedForceTv;
    this.holderWindSpeedTv = holderWindSpeedTv;
    this.holderWindSpeedUnitTv = holderWindSpeedUnitTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMainHolderWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attachment happens through addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_main_holder_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutMainHolderWindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once. No id is recorded and the missing-view message is not
      // produced.
      LinearLayout holderWind = (LinearLayout) rootView;

      id = R.id.holder_wind_content;
      ConstraintLayout holderWindContent = ViewBindings.findChildViewById(rootView, id);
      if (holderWindContent == null) {
        break missingId;
      }

      id = R.id.holder_wind_from_title_tv;
      MarqueeText holderWindFromTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindFromTitleTv == null) {
        break missingId;
      }

      id = R.id.holder_wind_from_value_tv;
      MarqueeText holderWindFromValueTv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindFromValueTv == null) {
        break missingId;
      }

      id = R.id.holder_wind_gust_title_tv;
      MarqueeText holderWindGustTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindGustTitleTv == null) {
        break missingId;
      }

      // Typed to the MarqueeText in the view.widget.view package. The generic lookup casts on
      // assignment, so a view of the other MarqueeText class at this id throws ClassCastException
      // instead of being reported as missing.
      id = R.id.holder_wind_gust_value_tv;
      com.fenvaro.weather.view.widget.view.MarqueeText holderWindGustValueTv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindGustValueTv == null) {
        break missingId;
      }

      id = R.id.holder_wind_iv;
      LottieAnimationView holderWindIv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindIv == null) {
        break missingId;
      }

      id = R.id.holder_wind_speed_dir_iv;
      AppCompatImageView holderWindSpeedDirIv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindSpeedDirIv == null) {
        break missingId;
      }

      id = R.id.holder_wind_speed_force_tv;
      AppCompatTextView holderWindSpeedForceTv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindSpeedForceTv == null) {
        break missingId;
      }

      id = R.id.holder_wind_speed_tv;
      AppCompatTextView holderWindSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindSpeedTv == null) {
        break missingId;
      }

      id = R.id.holder_wind_speed_unit_tv;
      AppCompatTextView holderWindSpeedUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (holderWindSpeedUnitTv == null) {
        break missingId;
      }

      // The title row is looked up last, so a problem inside it surfaces only after all ten wind
      // views have been found.
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // A missing view inside the title row makes the nested bind throw its own
      // NullPointerException naming the inner id, which bypasses the message below.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      return new BaseLayoutMainHolderWindBinding((LinearLayout) rootView, holderWind,
          holderWindContent, holderWindFromTitleTv, holderWindFromValueTv, holderWindGustTitleTv,
          holderWindGustValueTv, holderWindIv, holderWindSpeedDirIv, holderWindSpeedForceTv,
          holderWindSpeedTv, holderWindSpeedUnitTv, binding_titleView);
    }
    // If both holder_wind_speed_tv and titleView are missing, id holds R.id.holder_wind_speed_tv
    // when the block breaks, because that lookup runs first; the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
