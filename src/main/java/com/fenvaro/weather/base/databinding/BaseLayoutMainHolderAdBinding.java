/*
 * Binds the ad holder card: a purchase button container, the card itself and the frame that
 * receives ad content. bind looks up the two children by ID, takes the card from the root, and
 * throws with the ID name if either child is absent.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderAdBinding implements ViewBinding {
  private final CardView rootView;

  public final ConstraintLayout buttonBuyPlatinum;

  /**
   * holderAd is the same CardView object as rootView.
   */
  public final CardView holderAd;

  public final FrameLayout itemAdLayout;

  private BaseLayoutMainHolderAdBinding(CardView rootView,
      ConstraintLayout buttonBuyPlatinum, CardView holderAd,
      FrameLayout itemAdLayout) {
    this.rootView = rootView;
    this.buttonBuyPlatinum = buttonBuyPlatinum;
    this.holderAd = holderAd;
    this.itemAdLayout = itemAdLayout;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BaseLayoutMainHolderAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_main_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only button_buy_platinum and item_ad_layout are searched, in that order, and the first one
   * missing is reported.
   */
  public static BaseLayoutMainHolderAdBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_buy_platinum;
      ConstraintLayout buttonBuyPlatinum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyPlatinum == null) {
        break missingId;
      }

      // Cast directly from the root with no lookup, so a non-CardView root throws
      // ClassCastException here, before item_ad_layout is checked.
      CardView holderAd = (CardView) rootView;

      id = R.id.item_ad_layout;
      FrameLayout itemAdLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAdLayout == null) {
        break missingId;
      }

      return new BaseLayoutMainHolderAdBinding((CardView) rootView, buttonBuyPlatinum, holderAd,
          itemAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
