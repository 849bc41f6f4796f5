/*
 * Binds the views of the base_layout_holder_main_radar layout to typed final fields so callers can
 * show the map, the progress bar and the load-error views. Both inflate methods inflate the layout
 * and delegate to bind, which also accepts an existing tree. bind checks each child id in a fixed
 * order and throws a NullPointerException naming the first one missing. After every view is found,
 * it builds the instance whose getRoot returns the CardView root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Fields are set only in the private constructor, which bind calls after all lookups pass, so
 * every field is non-null.
 */
public final class BaseLayoutHolderMainRadarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnFullMap;

  @NonNull
  public final AppCompatImageView btnLocationMy;

  @NonNull
  public final View holderRadarDivider;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivLoadedError;

  @NonNull
  public final LinearLayout radarContent;

  /**
   * A child CardView found by id, separate from the root card held in radarMapHolder.
   */
  @NonNull
  public final CardView radarMapCard;

  @NonNull
  public final ConstraintLayout radarMapContent;

  /**
   * This is the root itself, taken by cast, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView radarMapHolder;

  @NonNull
  public final ProgressBar radarPb;

  @NonNull
  public final AppCompatTextView tvLoadFailed;

  @NonNull
  public final FrameLayout webViewParent;

  private BaseLayoutHolderMainRadarBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnFullMap, @NonNull AppCompatImageView btnLocationMy,
      @NonNull View holderRadarDivider, @NonNull AppCompatTextView itemTitle,
      @NonNull AppCompatImageView ivLoadedError, @NonNull LinearLayout radarContent,
      @NonNull CardView radarMapCard, @NonNull ConstraintLayout radarMapContent,
      @NonNull CardView radarMapHolder, @NonNull ProgressBar radarPb,
      @NonNull AppCompatTextView tvLoadFailed, @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.btnFullMap = btnFullMap;
    this.btnLocationMy = btnLocationMy;
    this.holderRadarDivider = holderRadarDivider;
    this.itemTitle = itemTitle;
    this.ivLoadedError = ivLoadedError;
    this.radarContent = radarContent;
    this.radarMapCard = radarMapCard;
    this.radarMapContent = radarMapContent;
    this.radarMapHolder = radarMapHolder;
    this.radarPb = radarPb;
    this.tvLoadFailed = tvLoadFailed;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutHolderMainRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutHolderMainRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding to it happens below when
    // requested. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.base_layout_holder_main_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach keeps the fields pointing into the tree now inside parent.
    return bind(root);
  }

  @NonNull
  public static BaseLayoutHolderMainRadarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    // Ids are checked in field order, and a break stops at the first gap. For example, if
    // radar_map_card is missing, the error names it, and radar_pb and later ids are never looked
    // up.
    missingId: {
      id = R.id.btn_full_map;
      AppCompatImageView btnFullMap = ViewBindings.findChildViewById(rootView, id);
      if (btnFullMap == null) {
        break missingId;
      }

      id = R.id.btn_location_my;
      AppCompatImageView btnLocationMy = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationMy == null) {
        break missingId;
      }

      id = R.id.holder_radar_divider;
      View holderRadarDivider = ViewBindings.findChildViewById(rootView, id);
      if (holderRadarDivider == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_loaded_error;
      AppCompatImageView ivLoadedError = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadedError == null) {
        break missingId;
      }

      id = R.id.radar_content;
      LinearLayout radarContent = ViewBindings.findChildViewById(rootView, id);
      if (radarContent == null) {
        break missingId;
      }

      id = R.id.radar_map_card;
      CardView radarMapCard = ViewBindings.findChildViewById(rootView, id);
      if (radarMapCard == null) {
        break missingId;
      }

      id = R.id.radar_map_content;
      ConstraintLayout radarMapContent = ViewBindings.findChildViewById(rootView, id);
      if (radarMapContent == null) {
        break missingId;
      }

      // The root must be a CardView. Otherwise this cast throws ClassCastException rather than the
      // missing-view error.
      CardView radarMapHolder = (CardView) rootView;

      id = R.id.radar_pb;
      ProgressBar radarPb = ViewBindings.findChildViewById(rootView, id);
      if (radarPb == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      AppCompatTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = R.id.webView_parent;
      FrameLayout webViewParent = ViewBindings.findChildViewById(rootView, id);
      if (webViewParent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is passed both as rootView and as
      // radarMapHolder.
      return new BaseLayoutHolderMainRadarBinding((CardView) rootView, btnFullMap, btnLocationMy,
          holderRadarDivider, itemTitle, ivLoadedError, radarContent, radarMapCard,
          radarMapContent, radarMapHolder, radarPb, tvLoadFailed, webViewParent);
    }
    // Only a break gets here. The failed id is resolved to its package:type/entry resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
