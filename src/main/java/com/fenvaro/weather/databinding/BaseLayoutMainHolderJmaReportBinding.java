/*
 * Binds a report card layout, made up of a content area, a progress bar and a title header, to
 * typed fields. Both inflate overloads feed bind, which casts the root to CardView and finds five
 * children by ID. bind then turns the title child into a nested BaseLayoutMainHolderTitleBinding
 * before the private constructor stores everything in final fields. It follows the same sequence
 * as the map card binding, with different IDs for the card, layout, parent and progress views.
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

public final class BaseLayoutMainHolderJmaReportBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Refers to the root itself, the same object that getRoot() returns.
   */
  public final CardView holderJmaCard;

  public final LinearLayout holderVolcano;

  public final CardView jmaCard;

  public final FrameLayout jmaLayout;

  public final FrameLayout jmaParent;

  public final ProgressBar jmaPb;

  /**
   * Callers reach the title's inner views through this nested binding.
   */
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderJmaReportBinding(CardView rootView,
      CardView holderJmaCard, LinearLayout holderVolcano,
      CardView jmaCard, FrameLayout jmaLayout, FrameLayout jmaParent,
      ProgressBar jmaPb, BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderJmaCard = holderJmaCard;
    this.holderVolcano = holderVolcano;
    this.jmaCard = jmaCard;
    this.jmaLayout = jmaLayout;
    this.jmaParent = jmaParent;
    this.jmaPb = jmaPb;
    this.titleView = titleView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving placement of getRoot() to the caller.
   */
  public static BaseLayoutMainHolderJmaReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderJmaReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout parameters; attaching goes
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_main_holder_jma_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderJmaReportBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a CardView fails with a ClassCastException
      // rather than a missing-view message.
      CardView holderJmaCard = (CardView) rootView;

      id = R.id.holder_volcano;
      LinearLayout holderVolcano = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderVolcano == null) {
        break missingId;
      }

      id = R.id.jma_card;
      CardView jmaCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (jmaCard == null) {
        break missingId;
      }

      id = R.id.jma_layout;
      FrameLayout jmaLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (jmaLayout == null) {
        break missingId;
      }

      id = R.id.jma_parent;
      FrameLayout jmaParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (jmaParent == null) {
        break missingId;
      }

      id = R.id.jma_pb;
      ProgressBar jmaPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (jmaPb == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Only checked for presence and not cast, since the nested bind takes a plain View.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested binding is built before the constructor call, so every report binding that bind
      // returns carries a title binding.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      return new BaseLayoutMainHolderJmaReportBinding((CardView) rootView, holderJmaCard,
          holderVolcano, jmaCard, jmaLayout, jmaParent, jmaPb, binding_titleView);
    }
    // Reached only through a break, with id naming the failed lookup; if jma_pb is absent, the
    // message names jma_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
