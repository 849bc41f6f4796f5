/*
 * Wraps the radar screen's view tree so callers reach its views through typed fields. inflate
 * builds the tree from R.layout.activity_weather_radar_base and hands the root to bind. bind can
 * also be called on a tree built elsewhere; it looks up six required child views by ID and stores
 * them, with the root, in a new instance. Every instance goes through bind, so one exists only
 * after every child was found. A missing child stops bind with a NullPointerException that names
 * the absent resource.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.fenvaro.weather.view.widget.view.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityWeatherRadarBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts rootView itself instead of searching for a child, so this
   * field and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final RelativeLayout adSwitchView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout radarLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MarqueeText tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that survived
   * their null checks; that keeps every field non-null.
   */
  private ActivityWeatherRadarBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull RelativeLayout adSwitchView,
      @NonNull AppCompatImageButton btnBack, @NonNull FrameLayout layoutBanner,
      @NonNull FrameLayout radarLayout, @NonNull LinearLayout titleLayout,
      @NonNull MarqueeText tvTitle) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adSwitchView = adSwitchView;
    this.btnBack = btnBack;
    this.layoutBanner = layoutBanner;
    this.radarLayout = radarLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherRadarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherRadarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view; the explicit addView below does the attaching. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather_radar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherRadarBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      final LinearLayout activityRoot = (LinearLayout) rootView;
      // id is assigned before each lookup so that, on break, it still holds the ID that failed.
      // For example, if btn_back is absent, id equals R.id.btn_back when control leaves the block,
      // and the lookups after it never run.
      id = R.id.ad_switch_view;
      RelativeLayout adSwitchView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_switch_view);
      if (adSwitchView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_banner);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.radar_layout;
      FrameLayout radarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.radar_layout);
      if (radarLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeText tvTitle = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWeatherRadarBaseBinding((LinearLayout) rootView, activityRoot,
          adSwitchView, btnBack, layoutBanner, radarLayout, titleLayout, tvTitle);
    }
    // Reached only through a break: getResourceName turns the failed ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
