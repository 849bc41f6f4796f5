/*
 * Binds the activity_smart_info_setting layout. inflate builds the tree, and bind resolves a
 * content root, two FrameLayout containers and an included title bar, throwing if any of the three
 * looked-up views is missing. The root serves as both rootView and contentView. The title bar is
 * exposed as its own nested binding instead of a plain View.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivitySmartInfoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout layoutBanner;

  /**
   * Nested binding for the included title layout; reach the title's views through this object
   * rather than from the root.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  private ActivitySmartInfoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull FrameLayout fragmentLayout,
      @NonNull FrameLayout layoutBanner, @NonNull LayoutPagerTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fragmentLayout = fragmentLayout;
    this.layoutBanner = layoutBanner;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params and attaching is done explicitly below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_smart_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartInfoSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root becomes contentView without an id lookup, so a root that is not a LinearLayout
      // fails with ClassCastException here before any id is checked.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The found title view is wrapped in its own binding, and only that wrapper is passed to the
      // constructor.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      return new ActivitySmartInfoSettingBinding((LinearLayout) rootView, contentView,
          fragmentLayout, layoutBanner, binding_titleView);
    }
    // Resolves the id left by the failed lookup into its resource name for the message; for
    // example, if only the title_view lookup fails, the title_view id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
