/*
 * Binds a volcano card layout, with a content area, a progress bar and a title header, to typed
 * fields. The inflate overloads pass the new tree to bind, which first looks up holder_volcano and
 * then casts the root. It next resolves the title, wrapping it in a nested
 * BaseLayoutMainHolderTitleBinding, followed by the card, layout, parent and progress views.
 * Unlike the map and report card bindings, the root cast here comes after the first lookup, which
 * changes which error a malformed tree produces first.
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

public final class BaseLayoutMainHolderVolcanoBinding implements ViewBinding {
  private final CardView rootView;

  public final LinearLayout holderVolcano;

  /**
   * The same CardView as rootView; getRoot() and this field return one object.
   */
  public final CardView holderVolcanoCard;

  /**
   * A nested binding rather than a View, so the title's own children are reached through it.
   */
  public final BaseLayoutMainHolderTitleBinding titleView;

  public final CardView volcanoCard;

  public final FrameLayout volcanoLayout;

  public final FrameLayout volcanoParent;

  public final ProgressBar volcanoPb;

  private BaseLayoutMainHolderVolcanoBinding(CardView rootView,
      LinearLayout holderVolcano, CardView holderVolcanoCard,
      BaseLayoutMainHolderTitleBinding titleView, CardView volcanoCard,
      FrameLayout volcanoLayout, FrameLayout volcanoParent,
      ProgressBar volcanoPb) {
    this.rootView = rootView;
    this.holderVolcano = holderVolcano;
    this.holderVolcanoCard = holderVolcanoCard;
    this.titleView = titleView;
    this.volcanoCard = volcanoCard;
    this.volcanoLayout = volcanoLayout;
    this.volcanoParent = volcanoParent;
    this.volcanoPb = volcanoPb;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the returned tree is detached and carries no container layout
   * parameters.
   */
  public static BaseLayoutMainHolderVolcanoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderVolcanoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout parameters only; addView does the attaching and needs a non-null parent
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_main_holder_volcano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderVolcanoBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.holder_volcano;
      LinearLayout holderVolcano = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderVolcano == null) {
        break missingId;
      }

      // Placed after the holder_volcano check, so a tree missing that child reports it by name
      // even if the root is not a CardView; otherwise a non-CardView root throws a
      // ClassCastException here.
      CardView holderVolcanoCard = (CardView) rootView;

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Built mid-sequence, so the title child is bound before volcano_card is checked; if a later
      // lookup fails, this nested binding goes unused when the exception is thrown.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      id = R.id.volcano_card;
      CardView volcanoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (volcanoCard == null) {
        break missingId;
      }

      id = R.id.volcano_layout;
      FrameLayout volcanoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (volcanoLayout == null) {
        break missingId;
      }

      id = R.id.volcano_parent;
      FrameLayout volcanoParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (volcanoParent == null) {
        break missingId;
      }

      id = R.id.volcano_pb;
      ProgressBar volcanoPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (volcanoPb == null) {
        break missingId;
      }

      return new BaseLayoutMainHolderVolcanoBinding((CardView) rootView, holderVolcano,
          holderVolcanoCard, binding_titleView, volcanoCard, volcanoLayout, volcanoParent,
          volcanoPb);
    }
    // id names the lookup that broke out; for a tree lacking volcano_parent, the message names
    // volcano_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
