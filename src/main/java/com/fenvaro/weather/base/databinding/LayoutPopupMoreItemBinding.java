/*
 * Gives typed access to one row of a popup menu. inflate builds the views from
 * layout_popup_more_item and passes the root to bind. bind requires an icon, a small marker view
 * and a text, all below a LinearLayout root. It returns a holder of final references, or throws
 * naming the first ID it could not find.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.view.widget.view.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Binding for layout_popup_more_item. The MarqueeText here comes from
 * com.fenvaro.weather.view.widget.view.
 */
public final class LayoutPopupMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final View itemNewPoint;

  @NonNull
  public final MarqueeText itemText;

  private LayoutPopupMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull View itemNewPoint,
      @NonNull MarqueeText itemText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemNewPoint = itemNewPoint;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only supplies layout parameters. Attaching is
    // done explicitly, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMoreItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_new_point;
      // The marker is typed as plain View, so no cast is applied and any view class under
      // item_new_point is accepted.
      View itemNewPoint = ViewBindings.findChildViewById(rootView, R.id.item_new_point);
      if (itemNewPoint == null) {
        break missingId;
      }

      id = R.id.item_text;
      // The cast requires the view under item_text to be the imported MarqueeText class, otherwise
      // ClassCastException is thrown before the null check.
      MarqueeText itemText = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.item_text);
      if (itemText == null) {
        break missingId;
      }

      return new LayoutPopupMoreItemBinding((LinearLayout) rootView, itemIcon, itemNewPoint,
          itemText);
    }
    // id holds the ID of the lookup that failed. For example, when only item_text is absent, the
    // two earlier checks pass and R.id.item_text is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
