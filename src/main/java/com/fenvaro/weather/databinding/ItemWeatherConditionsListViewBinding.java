/*
 * Binds one row of the weather conditions list: a ConstraintLayout root with an icon, a title and
 * a value. A row reaches callers through inflate, which creates item_weather_conditions_list_view
 * and hands it on, or through bind on an existing view. bind checks the three ids and either
 * returns the binding or throws, naming the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ItemWeatherConditionsListViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDataIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemWeatherConditionsListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDataIcon, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivDataIcon = ivDataIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherConditionsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so no addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherConditionsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row itself because attachment is not delegated to the inflater; this keeps
    // bind's argument the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_weather_conditions_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherConditionsListViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // iv_data_icon, tv_title and tv_value are checked in turn; a row missing both text views
    // reports tv_title.
    missingId: {
      id = R.id.iv_data_icon;
      AppCompatImageView ivDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDataIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemWeatherConditionsListViewBinding((ConstraintLayout) rootView, ivDataIcon,
          tvTitle, tvValue);
    }
    // getResourceName and the throw sit outside the labeled block, so they run only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
