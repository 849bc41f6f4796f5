/*
 * Binds the activity_notification_widget_base layout: a LinearLayout root with a fragment
 * container, a banner frame and an included title section exposed as a
 * LayoutPagerTitleBaseBinding. inflate produces the tree and hands it to bind, which checks the
 * three child IDs in order and throws a NullPointerException naming the first missing one.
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

public final class ActivityNotificationWidgetBaseBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also stored as activityRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout layoutBanner;

  /**
   * Holds a nested binding for the included title rather than the raw view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding notificationWidgetTitleView;

  private ActivityNotificationWidgetBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull FrameLayout fragmentLayout,
      @NonNull FrameLayout layoutBanner,
      @NonNull LayoutPagerTitleBaseBinding notificationWidgetTitleView) {
    // Only assigns; bind has already checked every child before it calls this constructor.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.fragmentLayout = fragmentLayout;
    this.layoutBanner = layoutBanner;
    this.notificationWidgetTitleView = notificationWidgetTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationWidgetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationWidgetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is handled below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notification_widget_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationWidgetBaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.notification_widget_title_view;
      View notificationWidgetTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationWidgetTitleView == null) {
        break missingId;
      }
      // Reached only after the title view is found, so the nested bind gets a non-null view.
      LayoutPagerTitleBaseBinding binding_notificationWidgetTitleView = LayoutPagerTitleBaseBinding.bind(notificationWidgetTitleView);

      return new ActivityNotificationWidgetBaseBinding((LinearLayout) rootView, activityRoot,
          fragmentLayout, layoutBanner, binding_notificationWidgetTitleView);
    }
    // id holds the ID whose lookup failed; if fragment_layout is absent, it is reported even if
    // later IDs are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
