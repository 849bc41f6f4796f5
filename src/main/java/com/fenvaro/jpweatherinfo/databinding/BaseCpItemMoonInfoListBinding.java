/*
 * Binds one row of the moon info list: a ConstraintLayout root with a title and a value label. The
 * inflate methods build the row from base_cp_item_moon_info_list, and bind looks up the two labels
 * in order and throws at the first missing one.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpItemMoonInfoListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the layout must place an AppCompatTextView or a subclass
   * under tv_title, or the cast in bind throws ClassCastException. tvValue only needs to be a
   * TextView.
   */
  public final AppCompatTextView tvTitle;

  public final TextView tvValue;

  private BaseCpItemMoonInfoListBinding(ConstraintLayout rootView,
      AppCompatTextView tvTitle, TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseCpItemMoonInfoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpItemMoonInfoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. When attachToParent is true, addView attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_cp_item_moon_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseCpItemMoonInfoListBinding bind(View rootView) {
    // Each lookup records its id first so a failure can report which view is missing.
    int id;
    // A break jumps past the return to the throw, with id still set to whichever of the two
    // lookups failed.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new BaseCpItemMoonInfoListBinding((ConstraintLayout) rootView, tvTitle, tvValue);
    }
    // For example, if tv_title is found and tv_value is not, id holds R.id.tv_value, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
