/*
 * Binds one row of layout_weather_main_nav_cities_item, rooted in a LinearLayout. Callers inflate
 * it through either inflate overload, or pass an existing view to bind. bind searches for seven
 * child views by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore has every field set, and itemRoot is the same object
 * as getRoot().
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWeatherMainNavCitiesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemBadge;

  /**
   * Typed as plain View, so a view of any class with id item_divider satisfies bind, and its
   * assignment cannot throw ClassCastException.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatImageView itemMore;

  /**
   * Also a plain View, so bind checks only that it is present, not its class.
   */
  @NonNull
  public final View itemNewPoint;

  /**
   * Not looked up: bind fills it from the root cast, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private LayoutWeatherMainNavCitiesItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemBadge, @NonNull View itemDivider,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatImageView itemMore,
      @NonNull View itemNewPoint, @NonNull LinearLayout itemRoot, @NonNull SwitchCompat itemSwitch,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemDivider = itemDivider;
    this.itemIcon = itemIcon;
    this.itemMore = itemMore;
    this.itemNewPoint = itemNewPoint;
    this.itemRoot = itemRoot;
    this.itemSwitch = itemSwitch;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherMainNavCitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherMainNavCitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView below attaches only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_weather_main_nav_cities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherMainNavCitiesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // item_badge is checked first and item_title last. The root cast sits between item_new_point
    // and item_switch, so a root that is not a LinearLayout throws ClassCastException only after
    // the first five lookups succeed.
    missingId: {
      id = R.id.item_badge;
      AppCompatTextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_more;
      AppCompatImageView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_new_point;
      View itemNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemNewPoint == null) {
        break missingId;
      }

      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.item_switch;
      // As with every lookup, the result is cast on assignment. A view with id item_switch that is
      // not a SwitchCompat throws ClassCastException instead of leaving the block.
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new LayoutWeatherMainNavCitiesItemBinding((LinearLayout) rootView, itemBadge,
          itemDivider, itemIcon, itemMore, itemNewPoint, itemRoot, itemSwitch, itemTitle);
    }
    // If item_badge and item_title are both missing, only item_badge is named, because the lookups
    // stop at the first failure. For that case the message ends in id/item_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
