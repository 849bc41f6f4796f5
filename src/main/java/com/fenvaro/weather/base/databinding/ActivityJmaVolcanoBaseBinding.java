/*
 * Binds the activity_jma_volcano_base layout: a LinearLayout root with a banner frame, an included
 * title layout and a volcano frame. inflate creates the tree and hands it to bind. bind checks the
 * children in the order banner, title, volcano and throws on the first missing one, so callers get
 * either a full binding or an exception.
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

public final class ActivityJmaVolcanoBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; the root itself is cast, not searched for.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  @NonNull
  public final FrameLayout volcanoLayout;

  private ActivityJmaVolcanoBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull FrameLayout layoutBanner,
      @NonNull LayoutPagerTitleBaseBinding titleView, @NonNull FrameLayout volcanoLayout) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.layoutBanner = layoutBanner;
    this.titleView = titleView;
    this.volcanoLayout = volcanoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJmaVolcanoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmaVolcanoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the optional attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jma_volcano_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJmaVolcanoBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Unlike the report binding, the title is bound before volcano_layout is checked, so this
      // runs even when that later lookup then fails.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      // A view with this ID that is not a FrameLayout fails the cast with ClassCastException
      // instead of reaching the missing-view message.
      id = R.id.volcano_layout;
      FrameLayout volcanoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (volcanoLayout == null) {
        break missingId;
      }

      return new ActivityJmaVolcanoBaseBinding((LinearLayout) rootView, activityRoot, layoutBanner,
          binding_titleView, volcanoLayout);
    }
    // With id left at the failed lookup, a missing volcano_layout yields a message ending in
    // id/volcano_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
