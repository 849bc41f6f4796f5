/*
 * Binds the map type item layout, whose root is a ConstraintLayout, to four typed child
 * references: a background view, two image views and a _MarqueeTextView. The inflate overloads
 * build the tree and delegate to bind. bind looks up each child in order and fails with the
 * resource name of the first one missing; otherwise it hands them to the private constructor.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fenvaro.lib.weather.ui_helper.cos_view._MarqueeTextView;

import weather.radar.R;

public final class BaseViewGoWeatherMapTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseRadarMapTypeIvBg;

  @NonNull
  public final AppCompatImageView baseRadarMapTypeIvIcon;

  @NonNull
  public final AppCompatImageView baseRadarMapTypeIvPremium;

  @NonNull
  public final _MarqueeTextView baseRadarMapTypeTvType;

  private BaseViewGoWeatherMapTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRadarMapTypeIvBg, @NonNull AppCompatImageView baseRadarMapTypeIvIcon,
      @NonNull AppCompatImageView baseRadarMapTypeIvPremium,
      @NonNull _MarqueeTextView baseRadarMapTypeTvType) {
    this.rootView = rootView;
    this.baseRadarMapTypeIvBg = baseRadarMapTypeIvBg;
    this.baseRadarMapTypeIvIcon = baseRadarMapTypeIvIcon;
    this.baseRadarMapTypeIvPremium = baseRadarMapTypeIvPremium;
    this.baseRadarMapTypeTvType = baseRadarMapTypeTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewGoWeatherMapTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewGoWeatherMapTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout._base_view_go_weather_map_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewGoWeatherMapTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_radar_map_type_iv_bg;
      // Kept as plain View, so a widget of any type with this id passes. The other three lookups
      // cast and throw ClassCastException on a type mismatch.
      View baseRadarMapTypeIvBg = ViewBindings.findChildViewById(rootView, id);
      if (baseRadarMapTypeIvBg == null) {
        break missingId;
      }

      id = R.id.base_radar_map_type_iv_icon;
      AppCompatImageView baseRadarMapTypeIvIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseRadarMapTypeIvIcon == null) {
        break missingId;
      }

      id = R.id.base_radar_map_type_iv_premium;
      AppCompatImageView baseRadarMapTypeIvPremium = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseRadarMapTypeIvPremium == null) {
        break missingId;
      }

      id = R.id.base_radar_map_type_tv_type;
      _MarqueeTextView baseRadarMapTypeTvType = (_MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseRadarMapTypeTvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a layout
      // whose root has another type fails here.
      return new BaseViewGoWeatherMapTypeItemBinding((ConstraintLayout) rootView,
          baseRadarMapTypeIvBg, baseRadarMapTypeIvIcon, baseRadarMapTypeIvPremium,
          baseRadarMapTypeTvType);
    }
    // Reached only through break, with id holding the first missing child's id. For example, it
    // holds base_radar_map_type_iv_premium when the background and icon were found but that view
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
