/*
 * Connects a card layout holding a container, an inner card, a frame and a title section to typed
 * fields. inflate creates the tree and always finishes in bind. bind checks the required children
 * one by one and throws on the first that is missing. The constructor runs only when all of them
 * were found. holderMsnCard and the root are the same card.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderMsnBinding implements ViewBinding {
  /**
   * Card returned by getRoot. It is the same object as holderMsnCard.
   */
  private final CardView rootView;

  public final LinearLayout holderMsn;

  public final CardView holderMsnCard;

  public final CardView msnCard;

  public final FrameLayout msnLayout;

  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderMsnBinding(CardView rootView, LinearLayout holderMsn,
      CardView holderMsnCard, CardView msnCard, FrameLayout msnLayout,
      BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderMsn = holderMsn;
    this.holderMsnCard = holderMsnCard;
    this.msnCard = msnCard;
    this.msnLayout = msnLayout;
    this.titleView = titleView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BaseLayoutMainHolderMsnBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the result is detached.
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderMsnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. The addView step does that, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_main_holder_msn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderMsnBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break reports the view that failed.
    missingId: {
      id = R.id.holder_msn;
      LinearLayout holderMsn = ViewBindings.findChildViewById(rootView, id);
      if (holderMsn == null) {
        break missingId;
      }
      // Unlike the map and report bindings, this cast comes after the first lookup. Example: a
      // non-card root without holder_msn yields the missing-view NullPointerException, while one
      // that has holder_msn fails here with ClassCastException.
      CardView holderMsnCard = (CardView) rootView;
      id = R.id.msn_card;
      CardView msnCard = ViewBindings.findChildViewById(rootView, id);
      if (msnCard == null) {
        break missingId;
      }
      id = R.id.msn_layout;
      FrameLayout msnLayout = ViewBindings.findChildViewById(rootView, id);
      if (msnLayout == null) {
        break missingId;
      }
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title binding is built only once every other required view was found.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);
      return new BaseLayoutMainHolderMsnBinding((CardView) rootView, holderMsn, holderMsnCard,
          msnCard, msnLayout, binding_titleView);
    }
    // Reached only by a break. getResourceName turns id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
