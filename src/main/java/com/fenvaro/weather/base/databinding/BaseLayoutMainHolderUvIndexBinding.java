/*
 * Binds the UV index card layout, base_layout_main_holder_uv_index, to typed view fields,
 * including a nested binding for the shared title row. inflate creates the layout and passes its
 * root to bind, and bind can also be called on a view that already exists. bind checks eleven
 * child ids in order and reuses BaseLayoutMainHolderTitleBinding.bind for the title subtree. It
 * constructs the binding only when every view is found; otherwise it throws with the first missing
 * id. Both uvIndexStyle1 and uvIndexStyle2 are required, so the layout must contain both
 * containers.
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
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.UvIndexLineView;
import com.fenvaro.weather.view.widget.view.UvLevelLineView;

import weather.radar.R;

public final class BaseLayoutMainHolderUvIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeText holderUvDescTv;

  /**
   * The same object as the private rootView; bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout holderUvIndex;

  @NonNull
  public final AppCompatTextView holderUvIndexTv;

  @NonNull
  public final UvIndexLineView holderUvLevelView;

  @NonNull
  public final AppCompatImageView ivUltravioletLevel;

  @NonNull
  public final UvLevelLineView levelLineView;

  /**
   * Wraps the included title row; the nested bind has already checked all of its fields before
   * this binding is built.
   */
  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  @NonNull
  public final AppCompatTextView tvUltravioletLevelText;

  @NonNull
  public final AppCompatTextView tvUltravioletTitle1;

  @NonNull
  public final ConstraintLayout uvIndexStyle1;

  @NonNull
  public final ConstraintLayout uvIndexStyle2;

  @NonNull
  public final LinearLayout viewUltravioletTitle;

  private BaseLayoutMainHolderUvIndexBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeText holderUvDescTv, @NonNull LinearLayout holderUvIndex,
      @NonNull AppCompatTextView holderUvIndexTv, @NonNull UvIndexLineView holderUvLevelView,
      @NonNull AppCompatImageView ivUltravioletLevel, @NonNull UvLevelLineView levelLineView,
      @NonNull BaseLayoutMainHolderTitleBinding titleView,
      @NonNull AppCompatTextView tvUltravioletLevelText,
      @NonNull AppCompatTextView tvUltravioletTitle1, @NonNull ConstraintLayout uvIndexStyle1,
      @NonNull ConstraintLayout uvIndexStyle2, @NonNull LinearLayout viewUltravioletTitle) {
    this.rootView = rootView;
    this.holderUvDescTv = holderUvDescTv;
    this.holderUvIndex = holderUvIndex;
    this.holderUvIndexTv = holderUvIndexTv;
    this.holderUvLevelView = holderUvLevelView;
    this.ivUltravioletLevel = ivUltravioletLevel;
    this.levelLineView = levelLineView;
    this.titleView = titleView;
    this.tvUltravioletLevelText = tvUltravioletLevelText;
    this.tvUltravioletTitle1 = tvUltravioletTitle1;
    this.uvIndexStyle1 = uvIndexStyle1;
    this.uvIndexStyle2 = uvIndexStyle2;
    this.viewUltravioletTitle = viewUltravioletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMainHolderUvIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderUvIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attachment happens through addView, so attachToParent true needs a
    // non-null parent. With a null parent the root's layout_ attributes are not applied, because
    // no parent exists to turn them into layout params.
    View root = inflater.inflate(R.layout.base_layout_main_holder_uv_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutMainHolderUvIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.holder_uv_desc_tv;
      MarqueeText holderUvDescTv = ViewBindings.findChildViewById(rootView, id);
      if (holderUvDescTv == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root without holder_uv_desc_tv is reported as
      // a missing view before a wrong root type could cause a ClassCastException.
      LinearLayout holderUvIndex = (LinearLayout) rootView;

      id = R.id.holder_uv_index_tv;
      AppCompatTextView holderUvIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (holderUvIndexTv == null) {
        break missingId;
      }

      id = R.id.holder_uv_level_view;
      UvIndexLineView holderUvLevelView = ViewBindings.findChildViewById(rootView, id);
      if (holderUvLevelView == null) {
        break missingId;
      }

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

      // Fetched as a plain View because its concrete type is checked inside the nested bind, which
      // casts it to ConstraintLayout.
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // If a child of the title row is missing, the nested bind throws its own
      // NullPointerException naming that inner id. That exception leaves this method without
      // passing through the label below.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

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

      id = R.id.uv_index_style_1;
      ConstraintLayout uvIndexStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexStyle1 == null) {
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

      return new BaseLayoutMainHolderUvIndexBinding((LinearLayout) rootView, holderUvDescTv,
          holderUvIndex, holderUvIndexTv, holderUvLevelView, ivUltravioletLevel, levelLineView,
          binding_titleView, tvUltravioletLevelText, tvUltravioletTitle1, uvIndexStyle1, uvIndexStyle2, viewUltravioletTitle);
    }
    // For example, if the layout lacks uv_index_style_2 but has every view checked before it, id
    // equals R.id.uv_index_style_2 here and the message names it. view_ultraviolet_title, which
    // comes later, is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
