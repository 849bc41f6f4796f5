/*
 * Binds the base_cp_item_weather_volcano_eq_list layout: a LinearLayout root holding a
 * LinearLayout divAd and the TextViews tvDescription, tvNum, tvTime and tvTitle. inflate builds
 * the tree and passes it to bind, which resolves the five views one by one and constructs the
 * binding only when every lookup succeeds. A returned binding thus has all fields non-null;
 * otherwise bind throws naming the first missing id.
 */
package com.fenvaro.jpweatherinfo.databinding;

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

public final class BaseCpItemWeatherVolcanoEqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divAd;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after all five views are found.
   */
  private BaseCpItemWeatherVolcanoEqListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divAd, @NonNull TextView tvDescription, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divAd = divAd;
    this.tvDescription = tvDescription;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpItemWeatherVolcanoEqListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the layout root that need a parent to resolve are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpItemWeatherVolcanoEqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the add happens only after inflation.
    View root = inflater.inflate(R.layout.base_cp_item_weather_volcano_eq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpItemWeatherVolcanoEqListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run div_ad, tv_description, tv_num, tv_time, tv_title, and the first null breaks out
    // with id set to that view, so with tv_description and tv_time both missing only
    // tv_description appears in the message.
    missingId: {
      id = R.id.div_ad;
      // The result is taken as the declared type, so a view with this id of another class throws
      // ClassCastException rather than returning null.
      LinearLayout divAd = ViewBindings.findChildViewById(rootView, id);
      if (divAd == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BaseCpItemWeatherVolcanoEqListBinding((LinearLayout) rootView, divAd, tvDescription,
          tvNum, tvTime, tvTitle);
    }
    // Reached only by a break, so id is the lookup that failed; its resource name is used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
