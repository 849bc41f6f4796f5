/*
 * Binds the views of the dialog_radar_setting layout so callers reach its tabs and titles through
 * typed fields instead of repeated ID lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up the twelve child views in a fixed order. It either
 * builds the immutable binding or throws an exception naming the first ID it could not find. The
 * root must be a ConstraintLayout, because bind casts it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class DialogRadarSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TabLayout heightTabLayout;

  @NonNull
  public final TabLayout layerTabLayout;

  @NonNull
  public final AppCompatTextView layerTitle;

  @NonNull
  public final TabLayout pressureTabLayout;

  @NonNull
  public final TabLayout rainTabLayout;

  @NonNull
  public final TextView settingTitleTv;

  @NonNull
  public final TabLayout snowTabLayout;

  @NonNull
  public final TabLayout tempTabLayout;

  @NonNull
  public final TabLayout timeTabLayout;

  @NonNull
  public final TabLayout visibilityTabLayout;

  @NonNull
  public final TabLayout windTabLayout;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private DialogRadarSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull TabLayout heightTabLayout,
      @NonNull TabLayout layerTabLayout, @NonNull AppCompatTextView layerTitle,
      @NonNull TabLayout pressureTabLayout, @NonNull TabLayout rainTabLayout,
      @NonNull TextView settingTitleTv, @NonNull TabLayout snowTabLayout,
      @NonNull TabLayout tempTabLayout, @NonNull TabLayout timeTabLayout,
      @NonNull TabLayout visibilityTabLayout, @NonNull TabLayout windTabLayout) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.heightTabLayout = heightTabLayout;
    this.layerTabLayout = layerTabLayout;
    this.layerTitle = layerTitle;
    this.pressureTabLayout = pressureTabLayout;
    this.rainTabLayout = rainTabLayout;
    this.settingTitleTv = settingTitleTv;
    this.snowTabLayout = snowTabLayout;
    this.tempTabLayout = tempTabLayout;
    this.timeTabLayout = timeTabLayout;
    this.visibilityTabLayout = visibilityTabLayout;
    this.windTabLayout = windTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_radar_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadarSettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one here: dialog_content before height_tab_layout, and so on down the list.
      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.height_tab_layout;
      TabLayout heightTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightTabLayout == null) {
        break missingId;
      }

      id = R.id.layer_tab_layout;
      TabLayout layerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerTabLayout == null) {
        break missingId;
      }

      id = R.id.layer_title;
      AppCompatTextView layerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.pressure_tab_layout;
      TabLayout pressureTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureTabLayout == null) {
        break missingId;
      }

      id = R.id.rain_tab_layout;
      TabLayout rainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rainTabLayout == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.snow_tab_layout;
      TabLayout snowTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (snowTabLayout == null) {
        break missingId;
      }

      id = R.id.temp_tab_layout;
      TabLayout tempTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempTabLayout == null) {
        break missingId;
      }

      id = R.id.time_tab_layout;
      TabLayout timeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTabLayout == null) {
        break missingId;
      }

      id = R.id.visibility_tab_layout;
      TabLayout visibilityTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibilityTabLayout == null) {
        break missingId;
      }

      id = R.id.wind_tab_layout;
      TabLayout windTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (windTabLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogRadarSettingBinding((ConstraintLayout) rootView, dialogContent,
          heightTabLayout, layerTabLayout, layerTitle, pressureTabLayout, rainTabLayout,
          settingTitleTv, snowTabLayout, tempTabLayout, timeTabLayout, visibilityTabLayout,
          windTabLayout);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // wind_tab_layout yields a full resource name ending in id/wind_tab_layout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
