/*
 * Binds the views of the base_layout_holder_main_prec layout to typed final fields, along with a
 * nested binding for its included title. inflate builds the tree and passes it to bind, and bind
 * also works on a tree inflated elsewhere. bind checks the child ids one by one in a fixed order,
 * treats the root itself as the outer layout, and throws a NullPointerException naming the first
 * id not found. An instance is created only after every lookup succeeds, so getRoot and all fields
 * refer to views in that one tree.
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
 * Because construction goes only through bind, no field of an instance can be null.
 */
public final class BaseLayoutHolderMainPrecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView holderPrecipitationAmountTv;

  @NonNull
  public final AppCompatTextView holderPrecipitationAmountUnitTv;

  @NonNull
  public final MarqueeText holderPrecipitationHumTitleTv;

  @NonNull
  public final AppCompatTextView holderPrecipitationHumValueTv;

  @NonNull
  public final LottieAnimationView holderPrecipitationIv;

  /**
   * Taken from the root by cast, not by id, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout holderPrecipitationLayout;

  /**
   * Found by id among the root's descendants, so it is a different view from
   * holderPrecipitationLayout even though its name is similar.
   */
  @NonNull
  public final ConstraintLayout holderPrecipitationLayoutContent;

  @NonNull
  public final MarqueeText holderPrecipitationProbTitleTv;

  @NonNull
  public final AppCompatTextView holderPrecipitationProbValueTv;

  /**
   * A nested binding wrapping the included title layout. Its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutHolderMainPrecBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView holderPrecipitationAmountTv,
      @NonNull AppCompatTextView holderPrecipitationAmountUnitTv,
      @NonNull MarqueeText holderPrecipitationHumTitleTv,
      @NonNull AppCompatTextView holderPrecipitationHumValueTv,
      @NonNull LottieAnimationView holderPrecipitationIv,
      @NonNull LinearLayout holderPrecipitationLayout,
      @NonNull ConstraintLayout holderPrecipitationLayoutContent,
      @NonNull MarqueeText holderPrecipitationProbTitleTv,
      @NonNull AppCompatTextView holderPrecipitationProbValueTv,
      @NonNull BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderPrecipitationAmountTv = holderPrecipitationAmountTv;
    this.holderPrecipitationAmountUnitTv = holderPrecipitationAmountUnitTv;
    this.holderPrecipitationHumTitleTv = holderPrecipitationHumTitleTv;
    this.holderPrecipitationHumValueTv = holderPrecipitationHumValueTv;
    this.holderPrecipitationIv = holderPrecipitationIv;
    this.holderPrecipitationLayout = holderPrecipitationLayout;
    this.holderPrecipitationLayoutContent = holderPrecipitationLayoutContent;
    this.holderPrecipitationProbTitleTv = holderPrecipitationProbTitleTv;
    this.holderPrecipitationProbValueTv = holderPrecipitationProbValueTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutHolderMainPrecBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attach, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutHolderMainPrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent yields layout params that match that container, while
    // attachToRoot false leaves adding to the check below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_layout_holder_main_prec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so the binding covers the same views that are now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BaseLayoutHolderMainPrecBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    // The order of the checks below sets which id is reported. For example, if
    // holder_precipitation_amount_unit_tv and titleView are both missing, the error names only
    // holder_precipitation_amount_unit_tv, because the first break skips the rest.
    missingId: {
      id = R.id.holder_precipitation_amount_tv;
      AppCompatTextView holderPrecipitationAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (holderPrecipitationAmountTv == null) {
        break missingId;
      }

      id = R.id.holder_precipitation_amount_unit_tv;
      AppCompatTextView holderPrecipitationAmountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (holderPrecipitationAmountUnitTv == null) {
        break missingId;
      }

      id = R.id.holder_precipitation_hum_title_tv;
      MarqueeText holderPrecipitationHumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (holderPrecipitationHumTitleTv == null) {
        break missingId;
      }

      id = R.id.holder_precipitation_hum_value_tv;
      AppCompatTextView holderPrecipitationHumValueTv = ViewBindings.findChildViewById(rootView, id);
      if (holderPrecipitationHumValueTv == null) {
        break missingId;
      }

      id = R.id.holder_precipitation_iv;
      LottieAnimationView holderPrecipitationIv = ViewBindings.findChildViewById(rootView, id);
      if (holderPrecipitationIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the
      // remaining ids are checked.
      LinearLayout holderPrecipitationLayout = (LinearLayout) rootView;

      id = R.id.holder_precipitation_layout_content;
      ConstraintLayout holderPrecipitationLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (holderPrecipitationLayoutContent == null) {
        break missingId;
      }

      id = R.id.holder_precipitation_prob_title_tv;
      MarqueeText holderPrecipitationProbTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (holderPrecipitationProbTitleTv == null) {
        break missingId;
      }

      id = R.id.holder_precipitation_prob_value_tv;
      AppCompatTextView holderPrecipitationProbValueTv = ViewBindings.findChildViewById(rootView, id);
      if (holderPrecipitationProbValueTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The included layout's root was found above. Its own children are bound here against that
      // subtree.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      // The root goes in twice, as rootView and as holderPrecipitationLayout. All other arguments
      // come from successful lookups.
      return new BaseLayoutHolderMainPrecBinding((LinearLayout) rootView,
          holderPrecipitationAmountTv, holderPrecipitationAmountUnitTv,
          holderPrecipitationHumTitleTv, holderPrecipitationHumValueTv, holderPrecipitationIv,
          holderPrecipitationLayout, holderPrecipitationLayoutContent,
          holderPrecipitationProbTitleTv, holderPrecipitationProbValueTv, binding_titleView);
    }
    // Only a break reaches here. getResourceName maps the stored id to its package:type/entry
    // name, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
