/*
 * Gives typed access to the smart_comprehensive_list_item_tips layout: one AppCompatImageView and
 * three AppCompatTextViews under a ConstraintLayout root. The inflate overloads inflate without
 * attaching and pass the root to bind. bind looks up the four views and either returns a fully
 * populated binding or throws NullPointerException naming the missing id.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class SmartComprehensiveListItemTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatTextView tvTabToMore;

  @NonNull
  public final AppCompatTextView tvTipsTitle;

  @NonNull
  public final AppCompatTextView tvTipsValue;

  private SmartComprehensiveListItemTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTipsIcon, @NonNull AppCompatTextView tvTabToMore,
      @NonNull AppCompatTextView tvTipsTitle, @NonNull AppCompatTextView tvTipsValue) {
    this.rootView = rootView;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTabToMore = tvTabToMore;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTipsValue = tvTipsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartComprehensiveListItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartComprehensiveListItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_comprehensive_list_item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartComprehensiveListItemTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run icon, tv_tab_to_more, title, then value. Only the first absent view is
    // reported, so restoring one missing id can surface the next on the following run.
    missingId: {
      id = R.id.iv_tips_icon;
      // The assignment checks the found view's class, so the layout must use AppCompatImageView or
      // a subclass for this id, or a ClassCastException follows.
      AppCompatImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_to_more;
      AppCompatTextView tvTabToMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabToMore == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      AppCompatTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_value;
      AppCompatTextView tvTipsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so the three AppCompatTextViews must not be
      // swapped, since a swap would still compile.
      return new SmartComprehensiveListItemTipsBinding((ConstraintLayout) rootView, ivTipsIcon,
          tvTabToMore, tvTipsTitle, tvTipsValue);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
