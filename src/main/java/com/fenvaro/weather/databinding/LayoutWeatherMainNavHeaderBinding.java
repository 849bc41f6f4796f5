/*
 * Binds the views of the layout_weather_main_nav_header layout to typed fields, so callers can
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * hands the new root to bind. bind looks up eight child views by ID under that root, in a fixed
 * order, and stops at the first one it cannot find. When all are found, bind builds the object
 * through the private constructor; otherwise it throws a NullPointerException naming the missing
 * ID. The root itself must be a ConstraintLayout, since bind casts it for both the root field and
 * navHeaderRoot.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.widgets.CustomLottieImageView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWeatherMainNavHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomLottieImageView iconAnim;

  public final AppCompatImageView ivLocationCityIcon;

  /**
   * Holds the same ConstraintLayout instance as rootView rather than a child view, because bind
   * assigns it by casting the root instead of by an ID lookup.
   */
  public final ConstraintLayout navHeaderRoot;

  public final AppCompatImageView textLogo;

  public final AppCompatTextView tvForecastDesc;

  public final MarqueeText tvLocationCityName;

  public final AppCompatTextView tvLocationDate;

  public final AppCompatTextView tvMaxMinTemp;

  public final AppCompatTextView tvPrecipitationValue;

  private LayoutWeatherMainNavHeaderBinding(ConstraintLayout rootView,
      CustomLottieImageView iconAnim, AppCompatImageView ivLocationCityIcon,
      ConstraintLayout navHeaderRoot, AppCompatImageView textLogo,
      AppCompatTextView tvForecastDesc, MarqueeText tvLocationCityName,
      AppCompatTextView tvLocationDate, AppCompatTextView tvMaxMinTemp,
      AppCompatTextView tvPrecipitationValue) {
    this.rootView = rootView;
    this.iconAnim = iconAnim;
    this.ivLocationCityIcon = ivLocationCityIcon;
    this.navHeaderRoot = navHeaderRoot;
    this.textLogo = textLogo;
    this.tvForecastDesc = tvForecastDesc;
    this.tvLocationCityName = tvLocationCityName;
    this.tvLocationDate = tvLocationDate;
    this.tvMaxMinTemp = tvMaxMinTemp;
    this.tvPrecipitationValue = tvPrecipitationValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent, and
   * the caller must add getRoot() to a view hierarchy itself.
   */
  public static LayoutWeatherMainNavHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWeatherMainNavHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and passes false for attaching, because LayoutInflater
    // returns the parent rather than the inflated view when it attaches, and bind needs the
    // layout's own root. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_weather_main_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWeatherMainNavHeaderBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. id is set
    // before every lookup, so after a break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.icon_anim;
      CustomLottieImageView iconAnim = ViewBindings.findChildViewById(rootView, R.id.icon_anim);
      if (iconAnim == null) {
        break missingId;
      }

      id = R.id.iv_location_city_icon;
      AppCompatImageView ivLocationCityIcon = ViewBindings.findChildViewById(rootView, R.id.iv_location_city_icon);
      if (ivLocationCityIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, but
      // only after the first two lookups have succeeded.
      ConstraintLayout navHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.text_logo;
      AppCompatImageView textLogo = ViewBindings.findChildViewById(rootView, R.id.text_logo);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.tv_forecast_desc;
      AppCompatTextView tvForecastDesc = ViewBindings.findChildViewById(rootView, R.id.tv_forecast_desc);
      if (tvForecastDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_city_name;
      MarqueeText tvLocationCityName = ViewBindings.findChildViewById(rootView, R.id.tv_location_city_name);
      if (tvLocationCityName == null) {
        break missingId;
      }

      id = R.id.tv_location_date;
      AppCompatTextView tvLocationDate = ViewBindings.findChildViewById(rootView, R.id.tv_location_date);
      if (tvLocationDate == null) {
        break missingId;
      }

      id = R.id.tv_max_min_temp;
      AppCompatTextView tvMaxMinTemp = ViewBindings.findChildViewById(rootView, R.id.tv_max_min_temp);
      if (tvMaxMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_precipitation_value;
      AppCompatTextView tvPrecipitationValue = ViewBindings.findChildViewById(rootView, R.id.tv_precipitation_value);
      if (tvPrecipitationValue == null) {
        break missingId;
      }

      return new LayoutWeatherMainNavHeaderBinding((ConstraintLayout) rootView, iconAnim,
          ivLocationCityIcon, navHeaderRoot, textLogo, tvForecastDesc, tvLocationCityName,
          tvLocationDate, tvMaxMinTemp, tvPrecipitationValue);
    }
    // Example: if every view up to tv_location_date is found but tv_max_min_temp is not, id still
    // holds R.id.tv_max_min_temp, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
