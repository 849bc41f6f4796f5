/*
 * Binds the views of the visibility holder layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands the root to bind.
 * bind looks up each required child by ID, wraps the nested title view in its own binding, and
 * calls the private constructor only when every view is found. All fields are final and hold the
 * view objects themselves, so a binding stays valid as long as its view tree does.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Every public field is non-null once bind returns, because bind throws instead of constructing
 * with a missing view.
 */
public final class BaseLayoutHolderMainVisibilityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MarqueeText holderVisibilityCeilingTitleTv;

  public final AppCompatTextView holderVisibilityCeilingValueTv;

  public final MarqueeText holderVisibilityCloudCoverTitleTv;

  public final AppCompatTextView holderVisibilityCloudCoverValueTv;

  public final AppCompatTextView holderVisibilityDistanceTv;

  public final AppCompatTextView holderVisibilityDistanceUnitTv;

  public final LottieAnimationView holderVisibilityIv;

  /**
   * This is the same LinearLayout object as rootView, not a child of it.
   */
  public final LinearLayout holderVisibilityLayout;

  public final ConstraintLayout holderVisibilityLayoutContent;

  /**
   * The included title layout is exposed as its own binding rather than as a bare view.
   */
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutHolderMainVisibilityBinding(LinearLayout rootView,
      MarqueeText holderVisibilityCeilingTitleTv,
      AppCompatTextView holderVisibilityCeilingValueTv,
      MarqueeText holderVisibilityCloudCoverTitleTv,
      AppCompatTextView holderVisibilityCloudCoverValueTv,
      AppCompatTextView holderVisibilityDistanceTv,
      AppCompatTextView holderVisibilityDistanceUnitTv,
      LottieAnimationView holderVisibilityIv, LinearLayout holderVisibilityLayout,
      ConstraintLayout holderVisibilityLayoutContent,
      BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderVisibilityCeilingTitleTv = holderVisibilityCeilingTitleTv;
    this.holderVisibilityCeilingValueTv = holderVisibilityCeilingValueTv;
    this.holderVisibilityCloudCoverTitleTv = holderVisibilityCloudCoverTitleTv;
    this.holderVisibilityCloudCoverValueTv = holderVisibilityCloudCoverValueTv;
    this.holderVisibilityDistanceTv = holderVisibilityDistanceTv;
    this.holderVisibilityDistanceUnitTv = holderVisibilityDistanceUnitTv;
    this.holderVisibilityIv = holderVisibilityIv;
    this.holderVisibilityLayout = holderVisibilityLayout;
    this.holderVisibilityLayoutContent = holderVisibilityLayoutContent;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() itself.
   */
  public static BaseLayoutHolderMainVisibilityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutHolderMainVisibilityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added explicitly below; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_layout_holder_main_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; a root of another type fails the final cast
   * with ClassCastException.
   */
  public static BaseLayoutHolderMainVisibilityBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the first required ID not found; if both the ceiling value and distance views are absent,
    // the ceiling value ID is reported because it is checked first.
    missingId: {
      id = R.id.holder_visibility_ceiling_title_tv;
      // The cast succeeds only if the view with this ID is a MarqueeText; any other type throws
      // ClassCastException rather than the missing-view error.
      MarqueeText holderVisibilityCeilingTitleTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (holderVisibilityCeilingTitleTv == null) {
        break missingId;
      }

      id = R.id.holder_visibility_ceiling_value_tv;
      AppCompatTextView holderVisibilityCeilingValueTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (holderVisibilityCeilingValueTv == null) {
        break missingId;
      }

      id = R.id.holder_visibility_cloud_cover_title_tv;
      MarqueeText holderVisibilityCloudCoverTitleTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (holderVisibilityCloudCoverTitleTv == null) {
        break missingId;
      }

      id = R.id.holder_visibility_cloud_cover_value_tv;
      AppCompatTextView holderVisibilityCloudCoverValueTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (holderVisibilityCloudCoverValueTv == null) {
        break missingId;
      }

      id = R.id.holder_visibility_distance_tv;
      AppCompatTextView holderVisibilityDistanceTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (holderVisibilityDistanceTv == null) {
        break missingId;
      }

      id = R.id.holder_visibility_distance_unit_tv;
      AppCompatTextView holderVisibilityDistanceUnitTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (holderVisibilityDistanceUnitTv == null) {
        break missingId;
      }

      id = R.id.holder_visibility_iv;
      LottieAnimationView holderVisibilityIv = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (holderVisibilityIv == null) {
        break missingId;
      }

      // Taken from rootView directly rather than searched for, so this one can never trigger the
      // missing-view path.
      LinearLayout holderVisibilityLayout = (LinearLayout) rootView;

      id = R.id.holder_visibility_layout_content;
      ConstraintLayout holderVisibilityLayoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderVisibilityLayoutContent == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested binding is built only after its root view has been found, and its own bind then
      // runs on that subtree.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      return new BaseLayoutHolderMainVisibilityBinding((LinearLayout) rootView,
          holderVisibilityCeilingTitleTv, holderVisibilityCeilingValueTv,
          holderVisibilityCloudCoverTitleTv, holderVisibilityCloudCoverValueTv,
          holderVisibilityDistanceTv, holderVisibilityDistanceUnitTv, holderVisibilityIv,
          holderVisibilityLayout, holderVisibilityLayoutContent, binding_titleView);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full
    // package:type/entry name, so a missing animation view yields a message ending in
    // id/holder_visibility_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
