/*
 * Gives typed access to a section made of a card, a FrameLayout container, a title, and a row
 * holding an image and text. The LinearLayout root is also exposed as holderEarthQuake. Both
 * inflate overloads end in bind, which checks six child ids in a fixed order. It returns a binding
 * holding every view, or throws naming the first id not found.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderEarthQuakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView earthQuakeCard;

  @NonNull
  public final FrameLayout earthQuakeLayout;

  /**
   * Same object as rootView; bind takes both from the root it is given.
   */
  @NonNull
  public final LinearLayout holderEarthQuake;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewMore;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private LayoutMainHolderEarthQuakeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView earthQuakeCard, @NonNull FrameLayout earthQuakeLayout,
      @NonNull LinearLayout holderEarthQuake, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.earthQuakeCard = earthQuakeCard;
    this.earthQuakeLayout = earthQuakeLayout;
    this.holderEarthQuake = holderEarthQuake;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderEarthQuakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderEarthQuakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so bind receives the inflated root, not the parent; addView
    // then attaches it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_holder_earth_quake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderEarthQuakeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves the first missing id in it for the error
    // below.
    missingId: {
      id = R.id.earth_quake_card;
      CardView earthQuakeCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.earth_quake_card);
      if (earthQuakeCard == null) {
        break missingId;
      }

      id = R.id.earth_quake_layout;
      FrameLayout earthQuakeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.earth_quake_layout);
      if (earthQuakeLayout == null) {
        break missingId;
      }

      // Taken from the root between lookups with no search; id still holds
      // R.id.earth_quake_layout, which was already found, so this step cannot trigger the
      // missing-view error.
      LinearLayout holderEarthQuake = (LinearLayout) rootView;

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      // Checked last; because checks stop at the first miss, a layout lacking both iv_more and
      // view_more reports only iv_more.
      LinearLayout viewMore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_more);
      if (viewMore == null) {
        break missingId;
      }

      return new LayoutMainHolderEarthQuakeBinding((LinearLayout) rootView, earthQuakeCard,
          earthQuakeLayout, holderEarthQuake, ivMore, tvMore, tvTitle, viewMore);
    }
    // A view found under its id but of another class fails at its cast with ClassCastException
    // before reaching here; only absent ids produce this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
