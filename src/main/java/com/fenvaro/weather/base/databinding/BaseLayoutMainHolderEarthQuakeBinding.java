/*
 * Binds the base_layout_main_holder_earth_quake layout, whose CardView root wraps a title, a
 * progress bar and nested frames and cards. inflate calls LayoutInflater without attaching, adds
 * the view to the parent on request, and hands the root to bind. bind finds each child in a fixed
 * order, wraps the included title in BaseLayoutMainHolderTitleBinding, and throws naming the first
 * missing id. Fields are final and filled only by bind through the private constructor.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderEarthQuakeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child CardView found by id, distinct from the root card held in holderEarthQuakeCard.
   */
  @NonNull
  public final CardView earthQuakeCard;

  @NonNull
  public final FrameLayout earthQuakeLayout;

  @NonNull
  public final FrameLayout earthQuakeParent;

  @NonNull
  public final ProgressBar earthQuakePb;

  @NonNull
  public final LinearLayout holderEarthQuake;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final CardView holderEarthQuakeCard;

  /**
   * A nested binding built from the view with id titleView, giving access to the title layout's
   * own views.
   */
  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderEarthQuakeBinding(@NonNull CardView rootView,
      @NonNull CardView earthQuakeCard, @NonNull FrameLayout earthQuakeLayout,
      @NonNull FrameLayout earthQuakeParent, @NonNull ProgressBar earthQuakePb,
      @NonNull LinearLayout holderEarthQuake, @NonNull CardView holderEarthQuakeCard,
      @NonNull BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.earthQuakeCard = earthQuakeCard;
    this.earthQuakeLayout = earthQuakeLayout;
    this.earthQuakeParent = earthQuakeParent;
    this.earthQuakePb = earthQuakePb;
    this.holderEarthQuake = holderEarthQuake;
    this.holderEarthQuakeCard = holderEarthQuakeCard;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMainHolderEarthQuakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderEarthQuakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root even when a parent
    // is supplied. The parent only supplies layout params.
    View view = inflater.inflate(R.layout.base_layout_main_holder_earth_quake, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BaseLayoutMainHolderEarthQuakeBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress, so the throw below can name it after the nested ifs
    // fall through.
    int missingId;
    missingId = R.id.earth_quake_card;
    // Order matters for the error text. With earth_quake_pb and holder_earth_quake both absent,
    // the message names earth_quake_pb, because that lookup comes first.
    CardView earthQuakeCard = (CardView) ViewBindings.findChildViewById(view,R.id.earth_quake_card);
    if (earthQuakeCard != null) {
      missingId = R.id.earth_quake_layout;
      FrameLayout earthQuakeLayout = (FrameLayout) ViewBindings.findChildViewById(view,R.id.earth_quake_layout);
      if (earthQuakeLayout != null) {
        missingId = R.id.earth_quake_parent;
        FrameLayout earthQuakeParent = (FrameLayout) ViewBindings.findChildViewById(view,R.id.earth_quake_parent);
        if (earthQuakeParent != null) {
          missingId = R.id.earth_quake_pb;
          ProgressBar earthQuakePb = (ProgressBar) ViewBindings.findChildViewById(view,R.id.earth_quake_pb);
          if (earthQuakePb != null) {
            missingId = R.id.holder_earth_quake;
            LinearLayout holderEarthQuake = (LinearLayout) ViewBindings.findChildViewById(view,R.id.holder_earth_quake);
            if (holderEarthQuake != null) {
              // The root must be a CardView. This cast and the one in the constructor call fail
              // with a ClassCastException otherwise.
              CardView holderEarthQuakeCard = (CardView) view;
              missingId = R.id.titleView;
              View titleView = ViewBindings.findChildViewById(view,R.id.titleView);
              if (titleView != null) {
                // Only the presence of the title view is checked here; its inner contents are
                // handled by BaseLayoutMainHolderTitleBinding.bind.
                BaseLayoutMainHolderTitleBinding titleView1 = BaseLayoutMainHolderTitleBinding.bind(titleView);
                return new BaseLayoutMainHolderEarthQuakeBinding((CardView) view, earthQuakeCard,
                    earthQuakeLayout, earthQuakeParent, earthQuakePb, holderEarthQuake,
                    holderEarthQuakeCard, titleView1);
              }
            }
          }
        }
      }
    }
    // Resolves missingId to a name like package:id/earth_quake_layout and throws a
    // NullPointerException carrying it.
    String missingId1 = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
