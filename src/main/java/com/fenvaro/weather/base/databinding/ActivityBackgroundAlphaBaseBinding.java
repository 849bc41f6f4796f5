/*
 * Gives typed access to the views of the background-alpha layout: a BubbleSeekBar, a text view, a
 * banner FrameLayout, two shadow views and an included title bar. inflate builds the view tree
 * from R.layout.activity_background_alpha_base and passes it to bind. bind looks up each required
 * child by id in a fixed order and wraps the title view in its own LayoutPagerTitleBaseBinding.
 * Only after every lookup succeeds does bind call the private constructor, so an instance never
 * holds a null child that failed its lookup.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityBackgroundAlphaBaseBinding implements ViewBinding {
  /**
   * Refers to the same object as activityRoot. It is kept private and returned through getRoot, as
   * the ViewBinding interface requires.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout activityRoot;

  public final BubbleSeekBar backgroundAlphaSeek;

  public final AppCompatTextView backgroundAlphaValue;

  public final FrameLayout layoutBanner;

  /**
   * Holds the nested binding of the included title layout, not the raw view, so callers reach the
   * title's children through it.
   */
  public final LayoutPagerTitleBaseBinding titleView;

  public final View viewScrollShadowBackground;

  public final View viewShadowBackground;

  private ActivityBackgroundAlphaBaseBinding(ConstraintLayout rootView,
      ConstraintLayout activityRoot, BubbleSeekBar backgroundAlphaSeek,
      AppCompatTextView backgroundAlphaValue, FrameLayout layoutBanner,
      LayoutPagerTitleBaseBinding titleView, View viewScrollShadowBackground,
      View viewShadowBackground) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.backgroundAlphaSeek = backgroundAlphaSeek;
    this.backgroundAlphaValue = backgroundAlphaValue;
    this.layoutBanner = layoutBanner;
    this.titleView = titleView;
    this.viewScrollShadowBackground = viewScrollShadowBackground;
    this.viewShadowBackground = viewShadowBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBackgroundAlphaBaseBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated with no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityBackgroundAlphaBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards, so inflate returns the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_background_alpha_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBackgroundAlphaBaseBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The root view is also the activityRoot. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.background_alpha_seek;
      BubbleSeekBar backgroundAlphaSeek = (BubbleSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (backgroundAlphaSeek == null) {
        // Example: the seek bar is found but background_alpha_value is missing. id then holds
        // R.id.background_alpha_value at the break, so the message names that resource and the
        // remaining lookups are skipped.
        break missingId;
      }

      id = R.id.background_alpha_value;
      AppCompatTextView backgroundAlphaValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundAlphaValue == null) {
        break missingId;
      }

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
      // The included view is looked up before it is wrapped, so a missing title_view is reported
      // under its own id before the nested bind runs.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      id = R.id.view_scroll_shadow_background;
      View viewScrollShadowBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollShadowBackground == null) {
        break missingId;
      }

      id = R.id.view_shadow_background;
      View viewShadowBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBackground == null) {
        break missingId;
      }

      return new ActivityBackgroundAlphaBaseBinding((ConstraintLayout) rootView, activityRoot,
          backgroundAlphaSeek, backgroundAlphaValue, layoutBanner, binding_titleView,
          viewScrollShadowBackground, viewShadowBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
