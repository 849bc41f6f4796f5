/*
 * Binds one inflated base_horoscope_item_common layout, a FrameLayout holding a card, an icon and
 * two text views. The panel binding reuses it for several included items, calling bind on each
 * included root. inflate is available for standalone use. bind looks up each child by id and
 * throws on the first one missing.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseHoroscopeItemCommonBinding implements ViewBinding {
  /**
   * The panel's includes must have a FrameLayout root because bind casts to this type.
   */
  private final FrameLayout rootView;

  public final CardView divCardView;

  public final ImageView ivItemIcon;

  public final TextView tvItemContent;

  public final TextView tvItemName;

  private BaseHoroscopeItemCommonBinding(FrameLayout rootView,
      CardView divCardView, ImageView ivItemIcon,
      TextView tvItemContent, TextView tvItemName) {
    this.rootView = rootView;
    this.divCardView = divCardView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BaseHoroscopeItemCommonBinding inflate(LayoutInflater inflater) {
    // Standalone inflation without a parent or attaching.
    return inflate(inflater, null, false);
  }

  public static BaseHoroscopeItemCommonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_horoscope_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseHoroscopeItemCommonBinding bind(View rootView) {
    // On a failed lookup, id holds the missing view's id for the error message.
    int id;
    // Ids are searched under whichever view is passed in, so the same item ids resolve separately
    // inside each include.
    missingId: {
      id = R.id.div_card_view;
      CardView divCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (divCardView == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, the cast throws ClassCastException after all four
      // children were found.
      return new BaseHoroscopeItemCommonBinding((FrameLayout) rootView, divCardView, ivItemIcon,
          tvItemContent, tvItemName);
    }
    // For example, if tv_item_name is missing under one include, the message names tv_item_name.
    // It does not say which include failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
