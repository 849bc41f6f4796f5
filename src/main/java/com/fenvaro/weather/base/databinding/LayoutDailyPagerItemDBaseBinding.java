/*
 * Wraps a daily pager item layout whose only bound view is its LinearLayout root. inflate expands
 * the resource and passes the root to bind, which stores it twice, once as the private root and
 * once as itemRoot.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutDailyPagerItemDBaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemRoot;

  private LayoutDailyPagerItemDBaseBinding(LinearLayout rootView,
      LinearLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDailyPagerItemDBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDailyPagerItemDBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_pager_item_d_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, the root is the only thing that can be absent, so bind checks it
   * directly and throws a NullPointerException named "rootView".
   */
  public static LayoutDailyPagerItemDBaseBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    LinearLayout itemRoot = (LinearLayout) rootView;

    return new LayoutDailyPagerItemDBaseBinding((LinearLayout) rootView, itemRoot);
  }
}
