/*
 * Binds the push daily item layout, a ConstraintLayout root with four required children (two
 * AppCompatTextViews, a MarqueeText and an AppCompatImageView), to typed final fields. inflate
 * builds the tree from R.layout.layout_push_daily_item and hands the root to bind. bind looks the
 * children up in declaration order and constructs the binding only when all four exist; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.fenvaro.weather.base.databinding;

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

import com.fenvaro.weather.view.widget.MarqueeText;

import weather.radar.R;

public final class LayoutPushDailyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDateTv;

  @NonNull
  public final MarqueeText itemWeatherDescTv;

  @NonNull
  public final AppCompatImageView itemWeatherIcon;

  @NonNull
  public final AppCompatTextView itemWeatherTempTv;

  /**
   * Private so that instances come only from bind, which has checked each argument for null.
   */
  private LayoutPushDailyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDateTv, @NonNull MarqueeText itemWeatherDescTv,
      @NonNull AppCompatImageView itemWeatherIcon, @NonNull AppCompatTextView itemWeatherTempTv) {
    this.rootView = rootView;
    this.itemDateTv = itemDateTv;
    this.itemWeatherDescTv = itemWeatherDescTv;
    this.itemWeatherIcon = itemWeatherIcon;
    this.itemWeatherTempTv = itemWeatherTempTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; with attachToParent true
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_push_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushDailyItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.item_date_tv;
      AppCompatTextView itemDateTv =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDateTv == null) {
        break missingId;
      }

      id = R.id.item_weather_desc_tv;
      // The cast throws ClassCastException if a view with this ID exists but is not a MarqueeText;
      // only an absent view leads to the NullPointerException path.
      MarqueeText itemWeatherDescTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherDescTv == null) {
        break missingId;
      }

      id = R.id.item_weather_icon;
      AppCompatImageView itemWeatherIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherIcon == null) {
        break missingId;
      }

      id = R.id.item_weather_temp_tv;
      AppCompatTextView itemWeatherTempTv =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherTempTv == null) {
        break missingId;
      }

      return new LayoutPushDailyItemBinding((ConstraintLayout) rootView, itemDateTv,
          itemWeatherDescTv, itemWeatherIcon, itemWeatherTempTv);
    }
    // Example: with item_date_tv and item_weather_desc_tv found but item_weather_icon missing, id
    // is R.id.item_weather_icon and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
