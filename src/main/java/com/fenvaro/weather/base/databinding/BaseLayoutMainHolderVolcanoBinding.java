/*
 * Binds the volcano card layout to typed fields: a CardView root, the shared title row as a nested
 * binding, an inner card, two FrameLayouts and a ProgressBar. inflate builds the layout and
 * forwards its root to bind. bind checks six child ids in a fixed order and binds the title
 * subtree through BaseLayoutMainHolderTitleBinding.bind. It returns a binding only when every
 * lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderVolcanoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout holderVolcano;

  /**
   * The same object as the private rootView, taken from the root cast in bind rather than from an
   * id.
   */
  @NonNull
  public final CardView holderVolcanoCard;

  /**
   * Nested binding whose own seven views were all checked before this binding was built.
   */
  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  @NonNull
  public final CardView volcanoCard;

  @NonNull
  public final FrameLayout volcanoLayout;

  @NonNull
  public final FrameLayout volcanoParent;

  @NonNull
  public final ProgressBar volcanoPb;

  private BaseLayoutMainHolderVolcanoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout holderVolcano, @NonNull CardView holderVolcanoCard,
      @NonNull BaseLayoutMainHolderTitleBinding titleView, @NonNull CardView volcanoCard,
      @NonNull FrameLayout volcanoLayout, @NonNull FrameLayout volcanoParent,
      @NonNull ProgressBar volcanoPb) {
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
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMainHolderVolcanoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderVolcanoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is attached through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_main_holder_volcano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutMainHolderVolcanoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.holder_volcano;
      LinearLayout holderVolcano = ViewBindings.findChildViewById(rootView, id);
      if (holderVolcano == null) {
        break missingId;
      }

      // The cast comes after the holder_volcano lookup, so a root without that child is reported
      // as missing before its type is checked.
      CardView holderVolcanoCard = (CardView) rootView;

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // For a missing id inside the title row, the nested bind throws its own
      // NullPointerException, so this method's message is never built.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      id = R.id.volcano_card;
      CardView volcanoCard = ViewBindings.findChildViewById(rootView, id);
      if (volcanoCard == null) {
        break missingId;
      }

      id = R.id.volcano_layout;
      FrameLayout volcanoLayout = ViewBindings.findChildViewById(rootView, id);
      if (volcanoLayout == null) {
        break missingId;
      }

      id = R.id.volcano_parent;
      FrameLayout volcanoParent = ViewBindings.findChildViewById(rootView, id);
      if (volcanoParent == null) {
        break missingId;
      }

      id = R.id.volcano_pb;
      ProgressBar volcanoPb = ViewBindings.findChildViewById(rootView, id);
      if (volcanoPb == null) {
        break missingId;
      }

      return new BaseLayoutMainHolderVolcanoBinding((CardView) rootView, holderVolcano,
          holderVolcanoCard, binding_titleView, volcanoCard, volcanoLayout, volcanoParent, volcanoPb);
    }
    // For example, with volcano_pb absent, the five earlier lookups succeed, id is left at
    // R.id.volcano_pb, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
