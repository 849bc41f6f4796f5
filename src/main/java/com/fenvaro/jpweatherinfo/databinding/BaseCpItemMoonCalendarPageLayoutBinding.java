/*
 * Binds one moon calendar page, a ScrollView root holding a LinearLayout that is exposed as
 * llList. bind makes a single lookup, and inflate builds the page from
 * base_cp_item_moon_calendar_page_layout before binding it.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpItemMoonCalendarPageLayoutBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * This is the only child view the holder exposes; other views in the layout can be reached only
   * through getRoot.
   */
  public final LinearLayout llList;

  private BaseCpItemMoonCalendarPageLayoutBinding(ScrollView rootView,
      LinearLayout llList) {
    this.rootView = rootView;
    this.llList = llList;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static BaseCpItemMoonCalendarPageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpItemMoonCalendarPageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches only through addView, which requires a
    // non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.base_cp_item_moon_calendar_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseCpItemMoonCalendarPageLayoutBinding bind(View rootView) {
    // Each lookup records its id first so a failure can report which view is missing.
    int id;
    // With a single lookup inside the block, a failure always leaves id equal to R.id.ll_list.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // The root must be a ScrollView, and the child under ll_list must be a LinearLayout; either
      // mismatch throws ClassCastException.
      return new BaseCpItemMoonCalendarPageLayoutBinding((ScrollView) rootView, llList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
