/*
 * Gives typed access to one notification list entry. inflate builds the views from
 * layout_notification_rv_item and passes the root to bind. bind finds an image, a name and a
 * selection image below the CardView root. It returns a holder of final references, or throws
 * naming the first ID it could not find.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Binding for layout_notification_rv_item, with a CardView root. The MarqueeText is the
 * com.fenvaro.weather.view.widget class.
 */
public final class LayoutNotificationRvItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MarqueeText itemName;

  @NonNull
  public final AppCompatImageView itemSelected;

  private LayoutNotificationRvItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView itemImage, @NonNull MarqueeText itemName,
      @NonNull AppCompatImageView itemSelected) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemSelected = itemSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the parent only contributes layout parameters.
    // Attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationRvItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      id = R.id.item_image;
      AppCompatImageView itemImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      // Must be com.fenvaro.weather.view.widget.MarqueeText, or the cast throws
      // ClassCastException.
      MarqueeText itemName = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_selected;
      // The selection image is the last required child. Reaching past this check means all three
      // lookups succeeded.
      AppCompatImageView itemSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_selected);
      if (itemSelected == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child was found. A layout whose root
      // has another type throws ClassCastException at this point.
      return new LayoutNotificationRvItemBinding((CardView) rootView, itemImage, itemName,
          itemSelected);
    }
    // id still holds the ID of the lookup that returned null. For example, a missing item_name
    // passes item_image first, and then reports R.id.item_name by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
