/*
 * Binds a card layout holding a map area, a progress bar and a shared title header to typed
 * fields. The inflate overloads produce the tree and pass it to bind, which casts the root and
 * resolves five children by ID. bind then wraps the title child in its own
 * BaseLayoutMainHolderTitleBinding before calling the private constructor. Callers reach the
 * title's inner views through that nested binding rather than through the raw view.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderTitleBinding;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderJmaMapBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same CardView object as rootView, so holderJmaMapCard and getRoot() are interchangeable.
   */
  public final CardView holderJmaMapCard;

  /**
   * Looked up with the ID holder_volcano, the same ID that the report and volcano card bindings
   * use for their own field of this name.
   */
  public final LinearLayout holderVolcano;

  public final CardView jmaMapCard;

  public final FrameLayout jmaMapLayout;

  public final FrameLayout jmaMapParent;

  public final ProgressBar jmaMapPb;

  /**
   * Typed as the nested binding rather than a View, so what this field offers follows the children
   * of the title layout.
   */
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderJmaMapBinding(CardView rootView,
      CardView holderJmaMapCard, LinearLayout holderVolcano,
      CardView jmaMapCard, FrameLayout jmaMapLayout,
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

  /**
   * Builds an unattached tree with no parent; the caller adds getRoot() to a hierarchy.
   */
  public static BaseLayoutMainHolderJmaMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderJmaMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout parameters here; attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_main_holder_jma_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderJmaMapBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a CardView throws a ClassCastException
      // before any child lookup.
      CardView holderJmaMapCard = (CardView) rootView;

      id = R.id.holder_volcano;
      LinearLayout holderVolcano = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderVolcano == null) {
        break missingId;
      }

      id = R.id.jma_map_card;
      CardView jmaMapCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (jmaMapCard == null) {
        break missingId;
      }

      id = R.id.jma_map_layout;
      FrameLayout jmaMapLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (jmaMapLayout == null) {
        break missingId;
      }

      id = R.id.jma_map_parent;
      FrameLayout jmaMapParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (jmaMapParent == null) {
        break missingId;
      }

      id = R.id.jma_map_pb;
      ProgressBar jmaMapPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (jmaMapPb == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Kept as a plain View because its only use is the nested bind call that follows.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      return new BaseLayoutMainHolderJmaMapBinding((CardView) rootView, holderJmaMapCard,
          holderVolcano, jmaMapCard, jmaMapLayout, jmaMapParent, jmaMapPb, binding_titleView);
    }
    // id holds the last ID tried; if jma_map_layout is missing, for example, the block breaks
    // there and the message names jma_map_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
