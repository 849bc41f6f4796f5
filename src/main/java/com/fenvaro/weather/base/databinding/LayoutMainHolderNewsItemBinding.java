/*
 * Gives typed access to one news list item. inflate builds the views from
 * layout_main_holder_news_item and passes the root to bind. bind looks up six children in
 * declaration order and returns a holder of final references. The ConstraintLayout root is exposed
 * both through getRoot and through itemRoot. Binding stops with an exception at the first child
 * that cannot be found, so later IDs are not checked once one is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemAd;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatTextView itemSource;

  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public final AppCompatTextView itemTitle;

  private LayoutMainHolderNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemAd, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatImageView itemImage, @NonNull ConstraintLayout itemRoot,
      @NonNull AppCompatTextView itemSource, @NonNull AppCompatTextView itemText,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemAd = itemAd;
    this.itemIcon = itemIcon;
    this.itemImage = itemImage;
    this.itemRoot = itemRoot;
    this.itemSource = itemSource;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view detached while the parent supplies layout
    // parameters. The explicit addView below then attaches it, and dereferences parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_holder_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderNewsItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      id = R.id.item_ad;
      // itemAd is checked first. If several children are missing, item_ad is the one reported,
      // because the break leaves id at this value.
      FrameLayout itemAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.item_ad);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        break missingId;
      }

      // itemRoot is the root itself, which findChildViewById never matches, so it is cast instead
      // of looked up. No id assignment is needed here because this step cannot break. A
      // non-ConstraintLayout root throws ClassCastException at this point.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.item_source;
      AppCompatTextView itemSource = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_source);
      if (itemSource == null) {
        break missingId;
      }

      id = R.id.item_text;
      AppCompatTextView itemText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_text);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      // Both the first argument and itemRoot are the same rootView cast to ConstraintLayout, so
      // the two fields always refer to one object.
      return new LayoutMainHolderNewsItemBinding((ConstraintLayout) rootView, itemAd, itemIcon,
          itemImage, itemRoot, itemSource, itemText, itemTitle);
    }
    // The message carries the full resource name of the first missing child. For example, if
    // item_source is absent, every earlier step passed and id equals R.id.item_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
