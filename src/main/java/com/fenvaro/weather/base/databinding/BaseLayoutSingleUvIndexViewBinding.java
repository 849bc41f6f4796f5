/*
 * Binds the base_layout_single_uv_index_view layout, whose root is a ConstraintLayout rather than
 * the FrameLayout used by several of the other bindings here. inflate creates the tree and calls
 * bind, which resolves six required child views by id, among them a custom UvLevelLineView, a
 * nested ConstraintLayout and a LinearLayout. bind then passes them with the root to the private
 * constructor. The fields are final, so a binding points only at the views of the one tree it was
 * built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.view.UvLevelLineView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutSingleUvIndexViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUltravioletLevel;

  @NonNull
  public final UvLevelLineView levelLineView;

  @NonNull
  public final AppCompatTextView tvUltravioletLevelText;

  @NonNull
  public final AppCompatTextView tvUltravioletTitle1;

  @NonNull
  public final ConstraintLayout uvIndexStyle2;

  @NonNull
  public final LinearLayout viewUltravioletTitle;

  private BaseLayoutSingleUvIndexViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUltravioletLevel, @NonNull UvLevelLineView levelLineView,
      @NonNull AppCompatTextView tvUltravioletLevelText,
      @NonNull AppCompatTextView tvUltravioletTitle1, @NonNull ConstraintLayout uvIndexStyle2,
      @NonNull LinearLayout viewUltravioletTitle) {
    this.rootView = rootView;
    this.ivUltravioletLevel = ivUltravioletLevel;
    this.levelLineView = levelLineView;
    this.tvUltravioletLevelText = tvUltravioletLevelText;
    this.tvUltravioletTitle1 = tvUltravioletTitle1;
    this.uvIndexStyle2 = uvIndexStyle2;
    this.viewUltravioletTitle = viewUltravioletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSingleUvIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSingleUvIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the new root; with a non-null parent the root
    // still gets layout params from it. addView below attaches only when requested and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_layout_single_uv_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSingleUvIndexViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. For example, if uv_index_style_2 is missing, the four earlier views are found,
    // view_ultraviolet_title is never searched, and the message names uv_index_style_2.
    missingId: {
      id = R.id.iv_ultraviolet_level;
      AppCompatImageView ivUltravioletLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUltravioletLevel == null) {
        break missingId;
      }

      id = R.id.level_line_view;
      UvLevelLineView levelLineView = ViewBindings.findChildViewById(rootView, id);
      if (levelLineView == null) {
        break missingId;
      }

      id = R.id.tv_ultraviolet_level_text;
      AppCompatTextView tvUltravioletLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvUltravioletLevelText == null) {
        break missingId;
      }

      id = R.id.tv_ultraviolet_title_1;
      AppCompatTextView tvUltravioletTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUltravioletTitle1 == null) {
        break missingId;
      }

      id = R.id.uv_index_style_2;
      ConstraintLayout uvIndexStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexStyle2 == null) {
        break missingId;
      }

      id = R.id.view_ultraviolet_title;
      LinearLayout viewUltravioletTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUltravioletTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a root of any other class
      // throws ClassCastException even when every child was found.
      return new BaseLayoutSingleUvIndexViewBinding((ConstraintLayout) rootView, ivUltravioletLevel,
          levelLineView, tvUltravioletLevelText, tvUltravioletTitle1, uvIndexStyle2,
          viewUltravioletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
