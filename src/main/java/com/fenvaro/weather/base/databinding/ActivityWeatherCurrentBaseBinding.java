/*
 * Binds the current-weather screen layout to typed fields, one per required child view. inflate
 * builds the tree from activity_weather_current_base and hands its root to bind. bind looks up
 * each child by id, in a fixed order, and passes them all to the private constructor; it can also
 * be called directly on a tree that is already inflated. The nested title area gets its own
 * LayoutPagerTitleBaseBinding, so its children are reached through titleView. If any lookup finds
 * nothing, binding stops with a NullPointerException that names that id.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import weather.radar.R;

public final class ActivityWeatherCurrentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final AppCompatImageView healthMoreIv;

  @NonNull
  public final LottieAnimationView ivMainIc;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutHealthBtn;

  @NonNull
  public final RecyclerView layoutItems;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  @NonNull
  public final AppCompatTextView tvMainDescribe;

  @NonNull
  public final AppCompatTextView tvMainTemp;

  @NonNull
  public final View viewDividerLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no instance exists with an
   * unfound child.
   */
  private ActivityWeatherCurrentBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AppCompatImageView healthMoreIv,
      @NonNull LottieAnimationView ivMainIc, @NonNull FrameLayout layoutBanner,
      @NonNull LinearLayout layoutHealthBtn, @NonNull RecyclerView layoutItems,
      @NonNull NestedScrollView nestedScrollView, @NonNull LayoutPagerTitleBaseBinding titleView,
      @NonNull AppCompatTextView tvMainDescribe, @NonNull AppCompatTextView tvMainTemp,
      @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.healthMoreIv = healthMoreIv;
    this.ivMainIc = ivMainIc;
    this.layoutBanner = layoutBanner;
    this.layoutHealthBtn = layoutHealthBtn;
    this.layoutItems = layoutItems;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvMainDescribe = tvMainDescribe;
    this.tvMainTemp = tvMainTemp;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherCurrentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until something adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherCurrentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // parent's type without adding the view; adding is done below instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_current_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherCurrentBaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root itself fills this field; if the layout's top view is not a LinearLayout, this
      // cast throws ClassCastException before any lookup runs.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.health_more_iv;
      // The result type comes from the variable it is assigned to, so a child with this id but of
      // another class throws ClassCastException here rather than yielding null.
      AppCompatImageView healthMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (healthMoreIv == null) {
        // The break skips every later lookup, so only the first missing view is reported; for
        // example, if iv_main_ic is absent, id still holds R.id.iv_main_ic when control reaches
        // the throw.
        break missingId;
      }

      id = R.id.iv_main_ic;
      LottieAnimationView ivMainIc = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIc == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_health_btn;
      LinearLayout layoutHealthBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBtn == null) {
        break missingId;
      }

      id = R.id.layout_items;
      RecyclerView layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The found title view is wrapped in its own binding here; if that nested bind throws, the
      // lookups below never run.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      id = R.id.tv_main_describe;
      AppCompatTextView tvMainDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDescribe == null) {
        break missingId;
      }

      id = R.id.tv_main_temp;
      AppCompatTextView tvMainTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemp == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root goes in twice, as rootView
      // and as activityRoot.
      return new ActivityWeatherCurrentBaseBinding((LinearLayout) rootView, activityRoot,
          healthMoreIv, ivMainIc, layoutBanner, layoutHealthBtn, layoutItems, nestedScrollView,
          binding_titleView, tvMainDescribe, tvMainTemp, viewDividerLine);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
