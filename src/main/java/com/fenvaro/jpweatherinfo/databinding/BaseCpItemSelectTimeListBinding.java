/*
 * Wraps the base_cp_item_select_time_list layout, whose root is a TextView and which exposes no
 * named children. inflate builds the tree and hands it to bind, which only casts the root, so
 * getRoot is the only handle callers get.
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

public final class BaseCpItemSelectTimeListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BaseCpItemSelectTimeListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpItemSelectTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpItemSelectTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the view is added only after inflation
    // succeeds.
    View root = inflater.inflate(R.layout.base_cp_item_select_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpItemSelectTimeListBinding bind(@NonNull View rootView) {
    // The explicit check names the parameter in the exception, since the non-null annotation is
    // not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView fails this cast with ClassCastException.
    return new BaseCpItemSelectTimeListBinding((TextView) rootView);
  }
}
