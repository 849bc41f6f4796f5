/*
 * Binds the views of the base_layout_holder_main_earth layout to typed final fields, so callers
 * can reach them without repeated lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already hold. bind looks up each child
 * id in a fixed order and stops at the first one missing. When every view is found, it passes them
 * all to the private constructor, and getRoot returns the CardView root.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.EarthWebView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Instances exist only after bind has found every view, so each public field is set once in the
 * constructor and is never null.
 */
public final class BaseLayoutHolderMainEarthBinding implements ViewBinding {
  /**
   * This is the same object as earthHolder, because bind takes both from the root view it is
   * given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnFullMap;

  @NonNull
  public final AppCompatImageView btnLocationMy;

  @NonNull
  public final ConstraintLayout earthContent;

  /**
   * Not looked up by id: bind casts the root itself to CardView, so this field and getRoot return
   * one view.
   */
  @NonNull
  public final CardView earthHolder;

  @NonNull
  public final View holderEarthDivider;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivLoadedError;

  @NonNull
  public final AppCompatTextView tvLoadFailed;

  @NonNull
  public final EarthWebView webViewEarth;

  @NonNull
  public final FrameLayout webViewParent;

  private BaseLayoutHolderMainEarthBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnFullMap, @NonNull AppCompatImageView btnLocationMy,
      @NonNull ConstraintLayout earthContent, @NonNull CardView earthHolder,
      @NonNull View holderEarthDivider, @NonNull AppCompatTextView itemTitle,
      @NonNull AppCompatImageView ivLoadedError, @NonNull AppCompatTextView tvLoadFailed,
      @NonNull EarthWebView webViewEarth, @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.btnFullMap = btnFullMap;
    this.btnLocationMy = btnLocationMy;
    this.earthContent = earthContent;
    this.earthHolder = earthHolder;
    this.holderEarthDivider = holderEarthDivider;
    this.itemTitle = itemTitle;
    this.ivLoadedError = ivLoadedError;
    this.tvLoadFailed = tvLoadFailed;
    this.webViewEarth = webViewEarth;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutHolderMainEarthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutHolderMainEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without adding it. Attaching happens below, only when asked.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.base_layout_holder_main_earth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields point into the tree that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static BaseLayoutHolderMainEarthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    // The labeled block gives all failures one exit. Lookups run in field order, so the first
    // missing view decides the message. For example, if btn_full_map is found but btn_location_my
    // is not, the error names btn_location_my and no later id is checked.
    missingId: {
      id = R.id.btn_full_map;
      AppCompatImageView btnFullMap = ViewBindings.findChildViewById(rootView, id);
      if (btnFullMap == null) {
        break missingId;
      }

      id = R.id.btn_location_my;
      AppCompatImageView btnLocationMy = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationMy == null) {
        break missingId;
      }

      id = R.id.earth_content;
      ConstraintLayout earthContent = ViewBindings.findChildViewById(rootView, id);
      if (earthContent == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException; unlike the other
      // views, it is not checked by id.
      CardView earthHolder = (CardView) rootView;

      id = R.id.holder_earth_divider;
      View holderEarthDivider = ViewBindings.findChildViewById(rootView, id);
      if (holderEarthDivider == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_loaded_error;
      AppCompatImageView ivLoadedError = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadedError == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      AppCompatTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = R.id.webView_earth;
      EarthWebView webViewEarth = ViewBindings.findChildViewById(rootView, id);
      if (webViewEarth == null) {
        break missingId;
      }

      id = R.id.webView_parent;
      FrameLayout webViewParent = ViewBindings.findChildViewById(rootView, id);
      if (webViewParent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which keeps the @NonNull fields
      // true.
      return new BaseLayoutHolderMainEarthBinding((CardView) rootView, btnFullMap, btnLocationMy,
          earthContent, earthHolder, holderEarthDivider, itemTitle, ivLoadedError, tvLoadFailed,
          webViewEarth, webViewParent);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message is readable. It runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block, and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
