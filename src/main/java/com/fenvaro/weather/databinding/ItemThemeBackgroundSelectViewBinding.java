/*
 * Binds one selectable entry of a theme background list, rooted in a CardView with three image
 * views and a name label. inflate creates the card from item_theme_background_select_view and
 * passes it to bind. bind requires iv_icon, iv_selected, iv_vip_flag and tv_item_name, in that
 * order, before building the binding. The fields only reference views; showing or hiding
 * iv_selected or iv_vip_flag is left to the code holding the binding.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ItemThemeBackgroundSelectViewBinding implements ViewBinding {
  /**
   * CardView root; the cast in bind means this binding accepts no other root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivVipFlag;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemThemeBackgroundSelectViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivSelected,
      @NonNull AppCompatImageView ivVipFlag, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.ivVipFlag = ivVipFlag;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBackgroundSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card is created detached, and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBackgroundSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, so inflate returns the card itself;
    // with attachToParent true, the parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.item_theme_background_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBackgroundSelectViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups mirror the field order; e.g. a card lacking iv_vip_flag passes the first two checks
    // and then reports iv_vip_flag.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      AppCompatImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemThemeBackgroundSelectViewBinding((CardView) rootView, ivIcon, ivSelected,
          ivVipFlag, tvItemName);
    }
    // The resource name of the failed id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
