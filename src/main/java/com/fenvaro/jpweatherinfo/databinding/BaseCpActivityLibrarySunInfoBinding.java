/*
 * Binds the views of the base_cp_activity_library_sun_info layout to typed fields: inflate creates
 * the view tree and passes it to bind, which looks up each required child by id, wraps the
 * included info layout in its own BaseCpFragmentSunInfoBinding, and builds the binding only when
 * every view is found. getRoot then returns the root ConstraintLayout that bind received.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpActivityLibrarySunInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divAdLayout;

  @NonNull
  public final ScrollView divContent;

  @NonNull
  public final BaseCpFragmentSunInfoBinding includeInfoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCaledarSelect;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private BaseCpActivityLibrarySunInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divAdLayout, @NonNull ScrollView divContent,
      @NonNull BaseCpFragmentSunInfoBinding includeInfoLayout, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivCaledarSelect, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divAdLayout = divAdLayout;
    this.divContent = divContent;
    this.includeInfoLayout = includeInfoLayout;
    this.ivBack = ivBack;
    this.ivCaledarSelect = ivCaledarSelect;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpActivityLibrarySunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpActivityLibrarySunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards; passing parent still
    // lets the inflater build layout params for the root. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_cp_activity_library_sun_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpActivityLibrarySunInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and set before each lookup, so after a break it
    // still holds the id of the first view that was missing.
    int id;
    missingId: {
      id = R.id.div_ad_layout;
      FrameLayout divAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (divAdLayout == null) {
        break missingId;
      }

      id = R.id.div_content;
      ScrollView divContent = ViewBindings.findChildViewById(rootView, id);
      if (divContent == null) {
        break missingId;
      }

      id = R.id.include_info_layout;
      View includeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeInfoLayout == null) {
        break missingId;
      }
      // The include is found by its id, then handed to BaseCpFragmentSunInfoBinding.bind so its
      // children get their own typed fields.
      BaseCpFragmentSunInfoBinding binding_includeInfoLayout = BaseCpFragmentSunInfoBinding.bind(includeInfoLayout);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_caledar_select;
      AppCompatImageView ivCaledarSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCaledarSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new BaseCpActivityLibrarySunInfoBinding((ConstraintLayout) rootView, divAdLayout,
          divContent, binding_includeInfoLayout, ivBack, ivCaledarSelect, titleBar, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
