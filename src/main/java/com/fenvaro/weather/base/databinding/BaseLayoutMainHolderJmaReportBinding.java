/*
 * Binds a card layout's report views (two frames, a nested card, a progress bar, a volcano
 * container and a title section) to typed fields. inflate builds the view tree and delegates to
 * bind. bind resolves the children in a fixed order, and the private constructor stores the
 * results. A missing child stops the process with a NullPointerException that names the child's
 * ID. A partly filled binding is therefore never returned.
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

public final class BaseLayoutMainHolderJmaReportBinding implements ViewBinding {
  /**
   * The root card returned by getRoot. holderJmaCard refers to this same instance.
   */
  private final CardView rootView;

  public final CardView holderJmaCard;

  public final LinearLayout holderVolcano;

  public final CardView jmaCard;

  public final FrameLayout jmaLayout;

  public final FrameLayout jmaParent;

  public final ProgressBar jmaPb;

  /**
   * Title section binding, created from the view found under R.id.titleView.
   */
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderJmaReportBinding(CardView rootView, CardView holderJmaCard,
      LinearLayout holderVolcano, CardView jmaCard, FrameLayout jmaLayout, FrameLayout jmaParent,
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

  public static BaseLayoutMainHolderJmaReportBinding inflate(LayoutInflater inflater) {
    // Convenience overload that passes no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderJmaReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only borrows layout params from parent. The
    // explicit addView below performs any attachment, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_main_holder_jma_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderJmaReportBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the ID it
    // searched for. The code after the block can then name that view.
    missingId: {
      // This cast runs first, so a root of the wrong type raises ClassCastException instead of the
      // missing-view error.
      CardView holderJmaCard = (CardView) rootView;
      id = R.id.holder_volcano;
      LinearLayout holderVolcano = ViewBindings.findChildViewById(rootView, id);
      if (holderVolcano == null) {
        break missingId;
      }
      id = R.id.jma_card;
      CardView jmaCard = ViewBindings.findChildViewById(rootView, id);
      if (jmaCard == null) {
        break missingId;
      }
      id = R.id.jma_layout;
      FrameLayout jmaLayout = ViewBindings.findChildViewById(rootView, id);
      if (jmaLayout == null) {
        break missingId;
      }
      id = R.id.jma_parent;
      FrameLayout jmaParent = ViewBindings.findChildViewById(rootView, id);
      if (jmaParent == null) {
        break missingId;
      }
      id = R.id.jma_pb;
      ProgressBar jmaPb = ViewBindings.findChildViewById(rootView, id);
      if (jmaPb == null) {
        break missingId;
      }
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title binding is created only when all six lookups above returned views.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);
      return new BaseLayoutMainHolderJmaReportBinding((CardView) rootView, holderJmaCard,
          holderVolcano, jmaCard, jmaLayout, jmaParent, jmaPb, binding_titleView);
    }
    // Example: if jma_pb alone is absent, id equals R.id.jma_pb here and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
