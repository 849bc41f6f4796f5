/*
 * Holds typed references to the root and five child views of the hourly detail layout, so callers
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child by id and fails with a named error on the first one
 * that is absent; it can also be called directly on a view inflated elsewhere. All fields are
 * final and set once in the private constructor, so a binding stays tied to one view tree.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.widgets.CustomLottieImageView;

import weather.radar.R;

public final class FragmentHourlyDetailBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot; bind casts the given view to NestedScrollView, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout divConditionList;

  @NonNull
  public final LinearLayout divTopInfo;

  @NonNull
  public final CustomLottieImageView ivIcon;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeatherDesc;

  private FragmentHourlyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout divConditionList, @NonNull LinearLayout divTopInfo,
      @NonNull CustomLottieImageView ivIcon, @NonNull TextView tvTemp,
      @NonNull TextView tvWeatherDesc) {
    this.rootView = rootView;
    this.divConditionList = divConditionList;
    this.divTopInfo = divTopInfo;
    this.ivIcon = ivIcon;
    this.tvTemp = tvTemp;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHourlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so attaching the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs; parent must be non-null whenever attachToParent is true,
    // or addView below throws.
    View root = inflater.inflate(R.layout.fragment_hourly_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourlyDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, and a null result breaks out of the block, skipping
    // later lookups; e.g. if div_top_info is absent, id still holds R.id.div_top_info and the
    // message names that view.
    missingId: {
      id = R.id.div_condition_list;
      LinearLayout divConditionList = ViewBindings.findChildViewById(rootView, id);
      if (divConditionList == null) {
        break missingId;
      }

      id = R.id.div_top_info;
      LinearLayout divTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (divTopInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CustomLottieImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      return new FragmentHourlyDetailBinding((NestedScrollView) rootView, divConditionList,
          divTopInfo, ivIcon, tvTemp, tvWeatherDesc);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
