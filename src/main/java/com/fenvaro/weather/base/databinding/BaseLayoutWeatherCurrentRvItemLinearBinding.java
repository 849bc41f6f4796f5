/*
 * Binds the base_layout_weather_current_rv_item_linear layout, a LinearLayout root with an icon, a
 * plain value text view and two MarqueeText views. inflate builds the tree and bind resolves the
 * four children by id. Unlike the grid binding, the value view is an AppCompatTextView, and the
 * binding also exposes the root a second time as itemRoot.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutWeatherCurrentRvItemLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView detailIconIv;

  @NonNull
  public final MarqueeText detailNameTv;

  @NonNull
  public final AppCompatTextView detailValueTv;

  @NonNull
  public final MarqueeText detailValueUnitTv;

  /**
   * Same object as rootView; bind assigns the cast root to it rather than searching for a child.
   */
  @NonNull
  public final LinearLayout itemRoot;

  private BaseLayoutWeatherCurrentRvItemLinearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView detailIconIv, @NonNull MarqueeText detailNameTv,
      @NonNull AppCompatTextView detailValueTv, @NonNull MarqueeText detailValueUnitTv,
      @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.detailIconIv = detailIconIv;
    this.detailNameTv = detailNameTv;
    this.detailValueTv = detailValueTv;
    this.detailValueUnitTv = detailValueUnitTv;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWeatherCurrentRvItemLinearBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWeatherCurrentRvItemLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs; attaching, if
    // requested, happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_layout_weather_current_rv_item_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWeatherCurrentRvItemLinearBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so the first missing child's id survives the break; a
    // missing detail_value_tv, for example, skips the unit view and names detail_value_tv.
    missingId: {
      id = R.id.detail_icon_iv;
      AppCompatImageView detailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIconIv == null) {
        break missingId;
      }

      id = R.id.detail_name_tv;
      MarqueeText detailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailNameTv == null) {
        break missingId;
      }

      id = R.id.detail_value_tv;
      AppCompatTextView detailValueTv = ViewBindings.findChildViewById(rootView, id);
      if (detailValueTv == null) {
        break missingId;
      }

      id = R.id.detail_value_unit_tv;
      MarqueeText detailValueUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (detailValueUnitTv == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this role, so itemRoot is the same object getRoot
      // returns and there is no missing-view case for it; the cast needs the inflated root to be a
      // LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new BaseLayoutWeatherCurrentRvItemLinearBinding((LinearLayout) rootView, detailIconIv,
          detailNameTv, detailValueTv, detailValueUnitTv, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
