/*
 * Binds smart_alert_remind_list_item, whose root is a FrameLayout rather than the ConstraintLayout
 * used by the other bindings here. It exposes one ConstraintLayout and four AppCompatTextViews as
 * fields. Both inflate overloads lead to bind, which finds the five views in order. bind returns a
 * binding or throws NullPointerException with the first missing id's name.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class SoldeNorRemindListItemBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout divActionList;

  @NonNull
  public final AppCompatTextView tvBtnLeft;

  @NonNull
  public final AppCompatTextView tvBtnRight;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SoldeNorRemindListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout divActionList, @NonNull AppCompatTextView tvBtnLeft,
      @NonNull AppCompatTextView tvBtnRight, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divActionList = divActionList;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with a FrameLayout return type, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldeNorRemindListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldeNorRemindListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, which keeps the return value the inflated
    // FrameLayout that bind expects. The parent, if given, only shapes layout params.
    View root = inflater.inflate(R.layout.smart_alert_remind_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldeNorRemindListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.div_action_list;
      ConstraintLayout divActionList = ViewBindings.findChildViewById(rootView, id);
      if (divActionList == null) {
        break missingId;
      }

      // tv_btn_left and tv_btn_right are separate lookups, so if either one is absent from the
      // layout, binding fails even when the other is present.
      id = R.id.tv_btn_left;
      AppCompatTextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      AppCompatTextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is any other class,
      // even after all five lookups succeed.
      return new SoldeNorRemindListItemBinding((FrameLayout) rootView, divActionList, tvBtnLeft,
          tvBtnRight, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
