/*
 * Holds typed references to the views of the base_layout_main_holder_title layout, so callers
 * reach the title row's children without their own lookups. A caller either calls inflate, which
 * builds the layout and passes its root to bind, or calls bind directly on a view that is already
 * inflated, such as a title row nested in a larger layout. bind checks seven child ids in a fixed
 * order and either returns a binding with every field set or throws, so no field of a constructed
 * binding is null.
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

import weather.radar.R;

public final class BaseLayoutMainHolderTitleBinding implements ViewBinding {
  /**
   * The same object as itemViewTitle; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this holds the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemViewTitle;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final MarqueeText tvTitle;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewMore;

  private BaseLayoutMainHolderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemViewTitle, @NonNull AppCompatImageView ivDrag,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivPro,
      @NonNull AppCompatTextView tvMore, @NonNull MarqueeText tvTitle, @NonNull View viewEmpty,
      @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.itemViewTitle = itemViewTitle;
    this.ivDrag = ivDrag;
    this.ivMore = ivMore;
    this.ivPro = ivPro;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMainHolderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added afterward with addView, so passing
    // attachToParent as true needs a non-null parent. A parent that is passed still supplies
    // layout params to the inflated root.
    View root = inflater.inflate(R.layout.base_layout_main_holder_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutMainHolderTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById searches only below
      // the root. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // id is checked.
      ConstraintLayout itemViewTitle = (ConstraintLayout) rootView;

      // The lookups run in this order. If both iv_more and tv_title are missing, id still holds
      // R.id.iv_more when the block breaks, and only that view is named.
      id = R.id.iv_drag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_more;
      LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new BaseLayoutMainHolderTitleBinding((ConstraintLayout) rootView, itemViewTitle,
          ivDrag, ivMore, ivPro, tvMore, tvTitle, viewEmpty, viewMore);
    }
    // Reached only through a break, with id holding the lookup that failed. When iv_pro is absent,
    // the message ends with that id's full resource name, which ends in id/iv_pro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
