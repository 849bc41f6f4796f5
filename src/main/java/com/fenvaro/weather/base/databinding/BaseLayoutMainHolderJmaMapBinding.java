/*
 * Gives typed access to the views of an inflated card layout: two map frames, a progress bar, a
 * volcano container and a nested title section. Both inflate overloads end in bind, and a caller
 * may also call bind on a view it already holds. bind looks up each required child in a fixed
 * order. On the first one that is absent it throws with that child's resource name. Otherwise it
 * passes every view to the private constructor, so an instance exists only once every lookup
 * succeeded.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderJmaMapBinding implements ViewBinding {
  /**
   * The card this binding was bound to, returned by getRoot. holderJmaMapCard holds the same
   * object.
   */
  private final CardView rootView;

  public final CardView holderJmaMapCard;

  public final LinearLayout holderVolcano;

  public final CardView jmaMapCard;

  public final FrameLayout jmaMapLayout;

  public final FrameLayout jmaMapParent;

  public final ProgressBar jmaMapPb;

  /**
   * Binding for the included title section, wrapped around the child found under R.id.titleView.
   */
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderJmaMapBinding(CardView rootView, CardView holderJmaMapCard,
      LinearLayout holderVolcano, CardView jmaMapCard, FrameLayout jmaMapLayout,
      FrameLayout jmaMapParent, ProgressBar jmaMapPb,
      BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderJmaMapCard = holderJmaMapCard;
    this.holderVolcano = holderVolcano;
    this.jmaMapCard = jmaMapCard;
    this.jmaMapLayout = jmaMapLayout;
    this.jmaMapParent = jmaMapParent;
    this.jmaMapPb = jmaMapPb;
    this.titleView = titleView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BaseLayoutMainHolderJmaMapBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderJmaMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards lets a non-null parent supply
    // layout params while attaching stays optional. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_layout_main_holder_jma_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderJmaMapBinding bind(View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break out of this block reports exactly
    // the first missing view. For example, if jma_map_card is absent, the block stops there and
    // the thrown message names jma_map_card.
    missingId: {
      // The root itself serves as holderJmaMapCard. A root that is not a CardView fails here with
      // ClassCastException before any child is looked up.
      CardView holderJmaMapCard = (CardView) rootView;
      id = R.id.holder_volcano;
      LinearLayout holderVolcano = ViewBindings.findChildViewById(rootView, id);
      if (holderVolcano == null) {
        break missingId;
      }
      id = R.id.jma_map_card;
      CardView jmaMapCard = ViewBindings.findChildViewById(rootView, id);
      if (jmaMapCard == null) {
        break missingId;
      }
      id = R.id.jma_map_layout;
      FrameLayout jmaMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (jmaMapLayout == null) {
        break missingId;
      }
      id = R.id.jma_map_parent;
      FrameLayout jmaMapParent = ViewBindings.findChildViewById(rootView, id);
      if (jmaMapParent == null) {
        break missingId;
      }
      id = R.id.jma_map_pb;
      ProgressBar jmaMapPb = ViewBindings.findChildViewById(rootView, id);
      if (jmaMapPb == null) {
        break missingId;
      }
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested title binding is built only after every lookup above has succeeded.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);
      return new BaseLayoutMainHolderJmaMapBinding((CardView) rootView, holderJmaMapCard,
          holderVolcano, jmaMapCard, jmaMapLayout, jmaMapParent, jmaMapPb, binding_titleView);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
