/*
 * Binds the views of the base_layout_holder_main_feel layout to typed fields, including a nested
 * binding for the included title layout. Both inflate methods inflate the layout and then call
 * bind, and bind can also be used on an existing tree. bind checks each child id in order and
 * throws on the first absent one. Only after all of them are found, and the title subtree has been
 * bound, does it build the instance whose getRoot returns the LinearLayout root.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Every public field is final and non-null, because the only constructor is private and is called
 * from bind after all lookups succeed.
 */
public final class BaseLayoutHolderMainFeelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeText holderFeelHighTitleTv;

  @NonNull
  public final AppCompatTextView holderFeelHighValueTv;

  @NonNull
  public final LottieAnimationView holderFeelIv;

  /**
   * This is the root LinearLayout itself, not a child found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout holderFeelLayout;

  @NonNull
  public final ConstraintLayout holderFeelLikeContent;

  @NonNull
  public final MarqueeText holderFeelLowTitleTv;

  @NonNull
  public final AppCompatTextView holderFeelLowValueTv;

  @NonNull
  public final AppCompatTextView holderFeelTempTv;

  /**
   * Holds a separate binding over the included title subtree rather than a plain view, so callers
   * reach the title's own views through it.
   */
  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutHolderMainFeelBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeText holderFeelHighTitleTv, @NonNull AppCompatTextView holderFeelHighValueTv,
      @NonNull LottieAnimationView holderFeelIv, @NonNull LinearLayout holderFeelLayout,
      @NonNull ConstraintLayout holderFeelLikeContent,
      @NonNull MarqueeText holderFeelLowTitleTv, @NonNull AppCompatTextView holderFeelLowValueTv,
      @NonNull AppCompatTextView holderFeelTempTv,
      @NonNull BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderFeelHighTitleTv = holderFeelHighTitleTv;
    this.holderFeelHighValueTv = holderFeelHighValueTv;
    this.holderFeelIv = holderFeelIv;
    this.holderFeelLayout = holderFeelLayout;
    this.holderFeelLikeContent = holderFeelLikeContent;
    this.holderFeelLowTitleTv = holderFeelLowTitleTv;
    this.holderFeelLowValueTv = holderFeelLowValueTv;
    this.holderFeelTempTv = holderFeelTempTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutHolderMainFeelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutHolderMainFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot is false so that the view is added
    // below just when attachToParent is set. In that case, parent must not be null.
    View root = inflater.inflate(R.layout.base_layout_holder_main_feel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutHolderMainFeelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    // Each lookup stores its id before searching. When a view is missing, the break leaves id
    // pointing at it. For example, if holder_feel_iv is absent, the error names holder_feel_iv
    // even though the two ids before it were found.
    missingId: {
      id = R.id.holder_feel_high_title_tv;
      MarqueeText holderFeelHighTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (holderFeelHighTitleTv == null) {
        break missingId;
      }

      id = R.id.holder_feel_high_value_tv;
      AppCompatTextView holderFeelHighValueTv = ViewBindings.findChildViewById(rootView, id);
      if (holderFeelHighValueTv == null) {
        break missingId;
      }

      id = R.id.holder_feel_iv;
      LottieAnimationView holderFeelIv = ViewBindings.findChildViewById(rootView, id);
      if (holderFeelIv == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout makes bind
      // fail here with ClassCastException.
      LinearLayout holderFeelLayout = (LinearLayout) rootView;

      id = R.id.holder_feel_like_content;
      ConstraintLayout holderFeelLikeContent = ViewBindings.findChildViewById(rootView, id);
      if (holderFeelLikeContent == null) {
        break missingId;
      }

      id = R.id.holder_feel_low_title_tv;
      MarqueeText holderFeelLowTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (holderFeelLowTitleTv == null) {
        break missingId;
      }

      id = R.id.holder_feel_low_value_tv;
      AppCompatTextView holderFeelLowValueTv = ViewBindings.findChildViewById(rootView, id);
      if (holderFeelLowValueTv == null) {
        break missingId;
      }

      id = R.id.holder_feel_temp_tv;
      AppCompatTextView holderFeelTempTv = ViewBindings.findChildViewById(rootView, id);
      if (holderFeelTempTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Only the included layout's root is located here. Its inner views are then bound by
      // BaseLayoutMainHolderTitleBinding.bind on that subtree.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      // The root is passed both as rootView and as holderFeelLayout, so both fields hold the same
      // LinearLayout.
      return new BaseLayoutHolderMainFeelBinding((LinearLayout) rootView, holderFeelHighTitleTv,
          holderFeelHighValueTv, holderFeelIv, holderFeelLayout, holderFeelLikeContent,
          holderFeelLowTitleTv, holderFeelLowValueTv, holderFeelTempTv, binding_titleView);
    }
    // This point is reached only by a break. The numeric id is resolved to its package:type/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
