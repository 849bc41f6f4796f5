/*
 * Binds the current weather holder layout: six repeated item rows, three row containers, a title,
 * and a "more" icon, label and container, with the root also exposed as layoutDaily. bind walks
 * the children in a fixed order. It finds each item row by id and passes it straight to
 * LayoutMainHolderCurrentWeatherItemListBinding.bind, so every row's icon, title and value are
 * checked within this one call. The first missing view in either layer ends binding with a
 * NullPointerException, and only a fully resolved tree yields an instance.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderCurrentWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the first row. Its getRoot is the view found under div_item_1, and its
   * fields point only inside that row.
   */
  @NonNull
  public final LayoutMainHolderCurrentWeatherItemListBinding divItem1;

  @NonNull
  public final LayoutMainHolderCurrentWeatherItemListBinding divItem2;

  @NonNull
  public final LayoutMainHolderCurrentWeatherItemListBinding divItem3;

  @NonNull
  public final LayoutMainHolderCurrentWeatherItemListBinding divItem4;

  @NonNull
  public final LayoutMainHolderCurrentWeatherItemListBinding divItem5;

  @NonNull
  public final LayoutMainHolderCurrentWeatherItemListBinding divItem6;

  @NonNull
  public final ConstraintLayout divLine1;

  @NonNull
  public final ConstraintLayout divLine2;

  @NonNull
  public final ConstraintLayout divLine3;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * The same ConstraintLayout as rootView, not a child, because bind casts the root for it rather
   * than looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutDaily;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewMore;

  /**
   * Only bind calls this, so all fifteen references, including the six nested bindings, are
   * already resolved.
   */
  private LayoutMainHolderCurrentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMainHolderCurrentWeatherItemListBinding divItem1,
      @NonNull LayoutMainHolderCurrentWeatherItemListBinding divItem2,
      @NonNull LayoutMainHolderCurrentWeatherItemListBinding divItem3,
      @NonNull LayoutMainHolderCurrentWeatherItemListBinding divItem4,
      @NonNull LayoutMainHolderCurrentWeatherItemListBinding divItem5,
      @NonNull LayoutMainHolderCurrentWeatherItemListBinding divItem6,
      @NonNull ConstraintLayout divLine1, @NonNull ConstraintLayout divLine2,
      @NonNull ConstraintLayout divLine3, @NonNull AppCompatImageView ivMore,
      @NonNull ConstraintLayout layoutDaily, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.divItem1 = divItem1;
    this.divItem2 = divItem2;
    this.divItem3 = divItem3;
    this.divItem4 = divItem4;
    this.divItem5 = divItem5;
    this.divItem6 = divItem6;
    this.divLine1 = divLine1;
    this.divLine2 = divLine2;
    this.divLine3 = divLine3;
    this.ivMore = ivMore;
    this.layoutDaily = layoutDaily;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. A true attachToParent adds the
    // view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_current_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderCurrentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.div_item_1;
      // The row is fetched as a plain View because the nested bind does its own type checks,
      // including casting the row root to LinearLayout.
      View divItem1 = ViewBindings.findChildViewById(rootView, id);
      if (divItem1 == null) {
        break missingId;
      }
      // The row is bound at once, before div_item_2 is searched. A row missing its own iv_icon,
      // tv_title or tv_value makes the nested bind throw with that inner id, and that exception is
      // not caught here.
      LayoutMainHolderCurrentWeatherItemListBinding binding_divItem1 = LayoutMainHolderCurrentWeatherItemListBinding.bind(divItem1);

      id = R.id.div_item_2;
      View divItem2 = ViewBindings.findChildViewById(rootView, id);
      if (divItem2 == null) {
        break missingId;
      }
      LayoutMainHolderCurrentWeatherItemListBinding binding_divItem2 = LayoutMainHolderCurrentWeatherItemListBinding.bind(divItem2);

      id = R.id.div_item_3;
      View divItem3 = ViewBindings.findChildViewById(rootView, id);
      if (divItem3 == null) {
        break missingId;
      }
      LayoutMainHolderCurrentWeatherItemListBinding binding_divItem3 = LayoutMainHolderCurrentWeatherItemListBinding.bind(divItem3);

      id = R.id.div_item_4;
      View divItem4 = ViewBindings.findChildViewById(rootView, id);
      if (divItem4 == null) {
        break missingId;
      }
      LayoutMainHolderCurrentWeatherItemListBinding binding_divItem4 = LayoutMainHolderCurrentWeatherItemListBinding.bind(divItem4);

      id = R.id.div_item_5;
      View divItem5 = ViewBindings.findChildViewById(rootView, id);
      if (divItem5 == null) {
        break missingId;
      }
      LayoutMainHolderCurrentWeatherItemListBinding binding_divItem5 = LayoutMainHolderCurrentWeatherItemListBinding.bind(divItem5);

      id = R.id.div_item_6;
      View divItem6 = ViewBindings.findChildViewById(rootView, id);
      if (divItem6 == null) {
        break missingId;
      }
      // After this point six separate item bindings exist, each reading only inside its own row.
      // Item bindings must succeed in order from 1 to 6 before the row containers are checked.
      LayoutMainHolderCurrentWeatherItemListBinding binding_divItem6 = LayoutMainHolderCurrentWeatherItemListBinding.bind(divItem6);

      id = R.id.div_line_1;
      ConstraintLayout divLine1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (divLine1 == null) {
        break missingId;
      }

      id = R.id.div_line_2;
      ConstraintLayout divLine2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (divLine2 == null) {
        break missingId;
      }

      id = R.id.div_line_3;
      ConstraintLayout divLine3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (divLine3 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // No lookup happens for layoutDaily, so it can never trigger the missing-view path. A root
      // of another type throws ClassCastException here.
      ConstraintLayout layoutDaily = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      LinearLayout viewMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The root is cast twice, once as layoutDaily and once here, and both casts give the same
      // object.
      return new LayoutMainHolderCurrentWeatherBinding((ConstraintLayout) rootView,
          binding_divItem1, binding_divItem2, binding_divItem3, binding_divItem4, binding_divItem5,
          binding_divItem6, divLine1, divLine2, divLine3, ivMore, layoutDaily, tvMore, tvTitle,
          viewMore);
    }
    // Example: if rows 1 to 6 and div_line_1 are present but div_line_2 is absent, id last held
    // R.id.div_line_2. The message names that id, and the six row bindings already built are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
