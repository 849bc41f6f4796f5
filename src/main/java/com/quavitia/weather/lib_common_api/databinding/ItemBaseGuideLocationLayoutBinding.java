/*
 * Binds the guide's location item layout, whose ConstraintLayout root holds an add-location label,
 * an allow-location card button, a Lottie locating animation, a tips label, a request image, a
 * skip label and a centering Space. bind casts the root first, then looks up the seven children by
 * id in field order and throws on the first absent one. The inflate overloads create the layout
 * and pass its root to bind, so every path yields either a complete binding or an exception.
 */
package com.quavitia.weather.lib_common_api.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ItemBaseGuideLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, published under its own name; it is taken from the root itself rather
   * than looked up among the children.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final AppCompatTextView addLocationTv;

  @NonNull
  public final CardView allowLocationBtn;

  @NonNull
  public final LottieAnimationView locatingAnimView;

  @NonNull
  public final AppCompatTextView locationTipsTv;

  @NonNull
  public final AppCompatImageView requestLocationIv;

  @NonNull
  public final AppCompatTextView skipBtn;

  @NonNull
  public final Space spaceCenter;

  private ItemBaseGuideLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull AppCompatTextView addLocationTv,
      @NonNull CardView allowLocationBtn, @NonNull LottieAnimationView locatingAnimView,
      @NonNull AppCompatTextView locationTipsTv, @NonNull AppCompatImageView requestLocationIv,
      @NonNull AppCompatTextView skipBtn, @NonNull Space spaceCenter) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.addLocationTv = addLocationTv;
    this.allowLocationBtn = allowLocationBtn;
    this.locatingAnimView = locatingAnimView;
    this.locationTipsTv = locationTipsTv;
    this.requestLocationIv = requestLocationIv;
    this.skipBtn = skipBtn;
    this.spaceCenter = spaceCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseGuideLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.add_location_tv;
      AppCompatTextView addLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (addLocationTv == null) {
        break missingId;
      }

      id = R.id.allow_location_btn;
      CardView allowLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationBtn == null) {
        break missingId;
      }

      id = R.id.locating_anim_view;
      LottieAnimationView locatingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (locatingAnimView == null) {
        break missingId;
      }

      id = R.id.location_tips_tv;
      AppCompatTextView locationTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTipsTv == null) {
        break missingId;
      }

      id = R.id.request_location_iv;
      AppCompatImageView requestLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (requestLocationIv == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatTextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // space_center is checked last: a layout missing only this view passes all six earlier
      // lookups before the exception names space_center.
      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same instance as activityRoot, so both fields
      // point to one view.
      return new ItemBaseGuideLocationLayoutBinding((ConstraintLayout) rootView, activityRoot,
          addLocationTv, allowLocationBtn, locatingAnimView, locationTipsTv, requestLocationIv,
          skipBtn, spaceCenter);
    }
    // id still holds the failed lookup, so if only skip_btn is absent, id is R.id.skip_btn and the
    // message names skip_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBaseGuideLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseGuideLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_base_guide_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
