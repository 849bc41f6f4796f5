/*
 * Binds the windy card layout to typed fields: a CardView root, a LinearLayout holder, an inner
 * CardView, a FrameLayout, and the shared title row as a nested binding. inflate builds the layout
 * and forwards its root to bind. bind checks four child ids in order and builds the binding only
 * when all of them are present; otherwise it throws with the first missing id.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderWindyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout holderWindy;

  /**
   * The same object as the private rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final CardView holderWindyCard;

  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  @NonNull
  public final CardView windyCard;

  @NonNull
  public final FrameLayout windyLayout;

  private BaseLayoutMainHolderWindyBinding(@NonNull CardView rootView,
      @NonNull LinearLayout holderWindy, @NonNull CardView holderWindyCard,
      @NonNull BaseLayoutMainHolderTitleBinding titleView, @NonNull CardView windyCard,
      @NonNull FrameLayout windyLayout) {
    this.rootView = rootView;
    this.holderWindy = holderWindy;
    this.holderWindyCard = holderWindyCard;
    this.titleView = titleView;
    this.windyCard = windyCard;
    this.windyLayout = windyLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMainHolderWindyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderWindyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added afterward, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_layout_main_holder_windy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutMainHolderWindyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.holder_windy;
      LinearLayout holderWindy = ViewBindings.findChildViewById(rootView, id);
      if (holderWindy == null) {
        break missingId;
      }

      // The cast follows the holder_windy lookup, so a root without that child is reported as
      // missing before its CardView type is checked.
      CardView holderWindyCard = (CardView) rootView;

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for any missing id inside the title
      // row, so the label below is not reached.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      id = R.id.windy_card;
      CardView windyCard = ViewBindings.findChildViewById(rootView, id);
      if (windyCard == null) {
        break missingId;
      }

      id = R.id.windy_layout;
      FrameLayout windyLayout = ViewBindings.findChildViewById(rootView, id);
      if (windyLayout == null) {
        break missingId;
      }

      return new BaseLayoutMainHolderWindyBinding((CardView) rootView, holderWindy, holderWindyCard,
          binding_titleView, windyCard, windyLayout);
    }
    // With windy_layout absent, the three earlier lookups pass and id stays at R.id.windy_layout;
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
