/*
 * Gives typed access to the two text views of one row built from the base_cp_empty_city_hot_item
 * layout, whose root is a LinearLayout. A caller either calls inflate, which builds the view tree
 * and passes its root to bind, or calls bind on a view it already has. bind finds both children by
 * id and returns an instance only when each is present; otherwise it throws.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpEmptyCityHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityMoreInfo;

  @NonNull
  public final TextView tvCityName;

  private BaseCpEmptyCityHotItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCityMoreInfo, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityMoreInfo = tvCityMoreInfo;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpEmptyCityHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpEmptyCityHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the parent shape the root's layout params without
    // adding the view. The attach is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_cp_empty_city_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpEmptyCityHotItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the failure path names the first missing child.
    missingId: {
      id = R.id.tv_city_more_info;
      TextView tvCityMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCityMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new BaseCpEmptyCityHotItemBinding((LinearLayout) rootView, tvCityMoreInfo, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
