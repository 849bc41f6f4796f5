/*
 * Ties the layout com_view_layout_location_city to six typed fields: an AppCompatButton, two
 * ConstraintLayout containers, an AppCompatImageView, a FrameLayout with id map and a TextView.
 * inflate creates the tree and bind resolves each id beneath the root, so later code reads views
 * directly from the fields. Any absent id aborts binding with a NullPointerException.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ComViewLayoutLocationCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCity;

  @NonNull
  public final ConstraintLayout divAddressLayout;

  @NonNull
  public final ConstraintLayout divBottomInfoPanel;

  @NonNull
  public final AppCompatImageView ivChangeStyle;

  /**
   * Typed as a FrameLayout container; bind checks only that a view with this id exists, and a view
   * of another type fails on assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TextView tvCurSelectName;

  /**
   * Private constructor; instances come only from bind, after all six lookups succeed.
   */
  private ComViewLayoutLocationCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddCity, @NonNull ConstraintLayout divAddressLayout,
      @NonNull ConstraintLayout divBottomInfoPanel, @NonNull AppCompatImageView ivChangeStyle,
      @NonNull FrameLayout map, @NonNull TextView tvCurSelectName) {
    this.rootView = rootView;
    this.btnAddCity = btnAddCity;
    this.divAddressLayout = divAddressLayout;
    this.divBottomInfoPanel = divBottomInfoPanel;
    this.ivChangeStyle = ivChangeStyle;
    this.map = map;
    this.tvCurSelectName = tvCurSelectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComViewLayoutLocationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComViewLayoutLocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; bind needs the layout's own root, which
    // inflating with attachToRoot true would replace with the parent.
    View root = inflater.inflate(R.layout.com_view_layout_location_city, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComViewLayoutLocationCityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_add_city;
      AppCompatButton btnAddCity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCity == null) {
        break missingId;
      }

      id = R.id.div_address_layout;
      ConstraintLayout divAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (divAddressLayout == null) {
        break missingId;
      }

      id = R.id.div_bottom_info_panel;
      ConstraintLayout divBottomInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (divBottomInfoPanel == null) {
        break missingId;
      }

      id = R.id.iv_change_style;
      AppCompatImageView ivChangeStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeStyle == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Last lookup: if it fails, every earlier id was found, so the message names
      // tv_cur_selectName.
      id = R.id.tv_cur_selectName;
      TextView tvCurSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurSelectName == null) {
        break missingId;
      }

      return new ComViewLayoutLocationCityBinding((ConstraintLayout) rootView, btnAddCity,
          divAddressLayout, divBottomInfoPanel, ivChangeStyle, map, tvCurSelectName);
    }
    // The message uses the resource name in package:type/entry form rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
