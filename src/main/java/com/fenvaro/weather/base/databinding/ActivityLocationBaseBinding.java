/*
 * Wraps the view tree of the activity_location_base layout so callers reach its root and eight
 * named child views through typed final fields instead of repeated lookups. Both inflate methods
 * end in bind, and bind can also take a root that was inflated elsewhere. bind resolves each child
 * once, in a fixed order, and throws a NullPointerException naming the first absent ID, so a built
 * instance never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityLocationBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final AppCompatTextView addLocationTv;

  @NonNull
  public final CardView allowLocationBtn;

  @NonNull
  public final CardView goSearchBtn;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final LottieAnimationView locatingAnimView;

  @NonNull
  public final AppCompatTextView locationTipsTv;

  @NonNull
  public final AppCompatImageView requestLocationIv;

  @NonNull
  public final AppCompatTextView skipBtn;

  private ActivityLocationBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull AppCompatTextView addLocationTv,
      @NonNull CardView allowLocationBtn, @NonNull CardView goSearchBtn,
      @NonNull LinearLayout loadingView, @NonNull LottieAnimationView locatingAnimView,
      @NonNull AppCompatTextView locationTipsTv, @NonNull AppCompatImageView requestLocationIv,
      @NonNull AppCompatTextView skipBtn) {
    // Only stores references; bind has already rejected any missing view before it calls this
    // private constructor.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.addLocationTv = addLocationTv;
    this.allowLocationBtn = allowLocationBtn;
    this.goSearchBtn = goSearchBtn;
    this.loadingView = loadingView;
    this.locatingAnimView = locatingAnimView;
    this.locationTipsTv = locationTipsTv;
    this.requestLocationIv = requestLocationIv;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // supplies layout params and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.activity_location_base, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.add_location_tv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      AppCompatTextView addLocationTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addLocationTv == null) {
        break missingId;
      }

      id = R.id.allow_location_btn;
      CardView allowLocationBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (allowLocationBtn == null) {
        break missingId;
      }

      id = R.id.go_search_btn;
      CardView goSearchBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (goSearchBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locating_anim_view;
      LottieAnimationView locatingAnimView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (locatingAnimView == null) {
        break missingId;
      }

      id = R.id.location_tips_tv;
      AppCompatTextView locationTipsTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTipsTv == null) {
        break missingId;
      }

      id = R.id.request_location_iv;
      AppCompatImageView requestLocationIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (requestLocationIv == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatTextView skipBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      return new ActivityLocationBaseBinding((ConstraintLayout) rootView, activityRoot, addLocationTv,
          allowLocationBtn, goSearchBtn, loadingView, locatingAnimView, locationTipsTv,
          requestLocationIv, skipBtn);
    }
    // id still holds the ID set just before the failed lookup. For example, if add_location_tv and
    // skip_btn are both absent, the first check breaks out, so the message names only
    // add_location_tv, in the package:id/add_location_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
