/*
 * Wraps the base_cp_item_moon_week_title layout, whose root is a TextView that is also the only
 * bound view, so tvWeek and getRoot return the same object. Both inflate overloads build the tree
 * and pass it to bind, which casts the root and wraps it without searching for children.
 */
package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpItemMoonWeekTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWeek;

  private BaseCpItemMoonWeekTitleBinding(@NonNull TextView rootView, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpItemMoonWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the layout root that need a parent to resolve are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpItemMoonWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout parameters
    // while the add stays under the caller's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_cp_item_moon_week_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpItemMoonWeekTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here: the root itself is cast, so a layout root of any other type
    // throws ClassCastException.
    TextView tvWeek = (TextView) rootView;

    return new BaseCpItemMoonWeekTitleBinding((TextView) rootView, tvWeek);
  }
}
