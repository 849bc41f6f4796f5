/*
 * Binds the layout_msn_radar_map layout, whose root is a ConstraintLayout, to typed fields for its
 * buttons, progress bar, failure message and image. inflate inflates the layout and passes the
 * root to bind. bind looks up ten children in order and throws a NullPointerException naming the
 * first missing id. mainMapLayout is not looked up: bind takes it as the root itself, so getRoot
 * and mainMapLayout return the same object.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMsnRadarMapBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; the same reference is also stored in mainMapLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alertBtn;

  @NonNull
  public final AppCompatImageView exitFullBtn;

  @NonNull
  public final LinearLayout failedLayout;

  @NonNull
  public final AppCompatTextView failedMsgTv;

  @NonNull
  public final AppCompatImageView layerBtn;

  @NonNull
  public final ProgressBar loadPb;

  /**
   * Not a child view: bind assigns the root here, so changes made through this field act on the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout mainMapLayout;

  @NonNull
  public final AppCompatImageView mainRadarImage;

  @NonNull
  public final AppCompatImageView positionBtn;

  @NonNull
  public final AppCompatImageView reloadBtn;

  @NonNull
  public final LinearLayout viewMenu;

  private LayoutMsnRadarMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertBtn, @NonNull AppCompatImageView exitFullBtn,
      @NonNull LinearLayout failedLayout, @NonNull AppCompatTextView failedMsgTv,
      @NonNull AppCompatImageView layerBtn, @NonNull ProgressBar loadPb,
      @NonNull ConstraintLayout mainMapLayout, @NonNull AppCompatImageView mainRadarImage,
      @NonNull AppCompatImageView positionBtn, @NonNull AppCompatImageView reloadBtn,
      @NonNull LinearLayout viewMenu) {
    this.rootView = rootView;
    this.alertBtn = alertBtn;
    this.exitFullBtn = exitFullBtn;
    this.failedLayout = failedLayout;
    this.failedMsgTv = failedMsgTv;
    this.layerBtn = layerBtn;
    this.loadPb = loadPb;
    this.mainMapLayout = mainMapLayout;
    this.mainRadarImage = mainRadarImage;
    this.positionBtn = positionBtn;
    this.reloadBtn = reloadBtn;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsnRadarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsnRadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root rather than parent. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_msn_radar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsnRadarMapBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, a layout without
    // failed_layout and reload_btn is reported as missing failed_layout.
    missingId: {
      id = R.id.alert_btn;
      AppCompatImageView alertBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertBtn == null) {
        break missingId;
      }

      id = R.id.exit_full_btn;
      AppCompatImageView exitFullBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exitFullBtn == null) {
        break missingId;
      }

      id = R.id.failed_layout;
      LinearLayout failedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (failedLayout == null) {
        break missingId;
      }

      id = R.id.failed_msg_tv;
      AppCompatTextView failedMsgTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (failedMsgTv == null) {
        break missingId;
      }

      id = R.id.layer_btn;
      AppCompatImageView layerBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (layerBtn == null) {
        break missingId;
      }

      id = R.id.load_pb;
      // A cast to ProgressBar, so a view of any ProgressBar subclass with this id passes.
      ProgressBar loadPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadPb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, before the remaining lookups, so a root of
      // another class fails with ClassCastException at this point. id is not updated because
      // nothing can be missing at this step.
      ConstraintLayout mainMapLayout = (ConstraintLayout) rootView;

      id = R.id.main_radar_image;
      AppCompatImageView mainRadarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainRadarImage == null) {
        break missingId;
      }

      id = R.id.position_btn;
      AppCompatImageView positionBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (positionBtn == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      AppCompatImageView reloadBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.view_menu;
      LinearLayout viewMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and mainMapLayout hold the same
      // object.
      return new LayoutMsnRadarMapBinding((ConstraintLayout) rootView, alertBtn, exitFullBtn,
          failedLayout, failedMsgTv, layerBtn, loadPb, mainMapLayout, mainRadarImage, positionBtn,
          reloadBtn, viewMenu);
    }
    // id here is always one of the ten looked-up ids, never the root's, because the root step
    // cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
