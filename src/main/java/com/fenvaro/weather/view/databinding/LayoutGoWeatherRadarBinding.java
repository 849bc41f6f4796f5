/*
 * Binds the views of the layout_go_weather_radar layout to typed, final fields, so callers can
 * reach each child without their own findViewById calls. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up 30 required children in a fixed order and casts
 * each one to its declared type. Only after all 30 are found does it build the instance through
 * the private constructor. A missing child stops bind with a NullPointerException naming its
 * resource id, so an instance exists only when every child was found. getRoot returns the inflated
 * FrameLayout root.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutGoWeatherRadarBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, held privately and handed out by getRoot. bind casts the view
   * it receives to FrameLayout when it builds the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so bind stores whatever view carries this id without a cast.
   */
  @NonNull
  public final View bgLoadedError;

  @NonNull
  public final AppCompatImageView btnAlert;

  @NonNull
  public final AppCompatTextView btnCloud;

  @NonNull
  public final AppCompatImageView btnFullScreen;

  @NonNull
  public final AppCompatTextView btnHum;

  @NonNull
  public final AppCompatImageView btnLayer;

  @NonNull
  public final AppCompatImageView btnLocationMy;

  @NonNull
  public final AppCompatImageView btnLocationRefresh;

  /**
   * Also a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View btnMenuItemStu2;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatTextView btnOther;

  @NonNull
  public final AppCompatTextView btnPressure;

  @NonNull
  public final AppCompatTextView btnRain;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final AppCompatTextView btnSnow;

  @NonNull
  public final AppCompatTextView btnTemp;

  @NonNull
  public final AppCompatTextView btnWind;

  @NonNull
  public final AppCompatImageView btnZoomIn;

  @NonNull
  public final AppCompatImageView btnZoomOut;

  @NonNull
  public final AppCompatImageView ivLoadedError;

  @NonNull
  public final ConstraintLayout layerCard;

  /**
   * A Material TabLayout; the layout must declare this id with that class, or bind fails at its
   * cast.
   */
  @NonNull
  public final TabLayout layerTabLayout;

  @NonNull
  public final FrameLayout mainMapLayout;

  @NonNull
  public final LinearLayout mainMapMenu;

  @NonNull
  public final FrameLayout mainMapMenuParent;

  @NonNull
  public final AppCompatImageView mainRadarImage;

  @NonNull
  public final LinearLayout mapZoomCard;

  @NonNull
  public final FrameLayout radarBannerLayout;

  @NonNull
  public final ProgressBar radarPb;

  @NonNull
  public final AppCompatTextView tvLoadFailed;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null; the
   * public fields therefore need no null checks.
   */
  private LayoutGoWeatherRadarBinding(@NonNull FrameLayout rootView, @NonNull View bgLoadedError,
      @NonNull AppCompatImageView btnAlert, @NonNull AppCompatTextView btnCloud,
      @NonNull AppCompatImageView btnFullScreen, @NonNull AppCompatTextView btnHum,
      @NonNull AppCompatImageView btnLayer, @NonNull AppCompatImageView btnLocationMy,
      @NonNull AppCompatImageView btnLocationRefresh, @NonNull View btnMenuItemStu2,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatTextView btnOther,
      @NonNull AppCompatTextView btnPressure, @NonNull AppCompatTextView btnRain,
      @NonNull AppCompatImageView btnSettings, @NonNull AppCompatTextView btnSnow,
      @NonNull AppCompatTextView btnTemp, @NonNull AppCompatTextView btnWind,
      @NonNull AppCompatImageView btnZoomIn, @NonNull AppCompatImageView btnZoomOut,
      @NonNull AppCompatImageView ivLoadedError, @NonNull ConstraintLayout layerCard,
      @NonNull TabLayout layerTabLayout, @NonNull FrameLayout mainMapLayout,
      @NonNull LinearLayout mainMapMenu, @NonNull FrameLayout mainMapMenuParent,
      @NonNull AppCompatImageView mainRadarImage, @NonNull LinearLayout mapZoomCard,
      @NonNull FrameLayout radarBannerLayout, @NonNull ProgressBar radarPb,
      @NonNull AppCompatTextView tvLoadFailed) {
    this.rootView = rootView;
    this.bgLoadedError = bgLoadedError;
    this.btnAlert = btnAlert;
    this.btnCloud = btnCloud;
    this.btnFullScreen = btnFullScreen;
    this.btnHum = btnHum;
    this.btnLayer = btnLayer;
    this.btnLocationMy = btnLocationMy;
    this.btnLocationRefresh = btnLocationRefresh;
    this.btnMenuItemStu2 = btnMenuItemStu2;
    this.btnNext = btnNext;
    this.btnOther = btnOther;
    this.btnPressure = btnPressure;
    this.btnRain = btnRain;
    this.btnSettings = btnSettings;
    this.btnSnow = btnSnow;
    this.btnTemp = btnTemp;
    this.btnWind = btnWind;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivLoadedError = ivLoadedError;
    this.layerCard = layerCard;
    this.layerTabLayout = layerTabLayout;
    this.mainMapLayout = mainMapLayout;
    this.mainMapMenu = mainMapMenu;
    this.mainMapMenuParent = mainMapMenuParent;
    this.mainRadarImage = mainRadarImage;
    this.mapZoomCard = mapZoomCard;
    this.radarBannerLayout = radarBannerLayout;
    this.radarPb = radarPb;
    this.tvLoadFailed = tvLoadFailed;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * generated from a parent and is left unattached.
   */
  @NonNull
  public static LayoutGoWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and binds it. When attachToParent is true the root is added
   * to parent, which must then be non-null, or addView on the null parent throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutGoWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // rather than this layout's root, and bind would then search the wrong view. parent still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.layout_go_weather_radar, parent, false);
    if (attachToParent) {
      // The root is added after inflation and before bind, so if bind throws, the root stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoWeatherRadarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Labelled block: every failed lookup breaks out of it to the exception code below and skips
    // the return. The return is reached only when all 30 lookups succeed.
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one in this
      // sequence is the one reported. For example, with both btn_alert and btn_cloud absent, the
      // message names btn_alert.
      id = R.id.bg_loaded_error;
      View bgLoadedError = ViewBindings.findChildViewById(rootView, id);
      if (bgLoadedError == null) {
        break missingId;
      }

      id = R.id.btn_alert;
      // The cast assumes the view with this id is an AppCompatImageView or a subclass. A view of
      // another class fails here with ClassCastException, not with the missing-view exception.
      AppCompatImageView btnAlert = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.btn_cloud;
      AppCompatTextView btnCloud = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloud == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      AppCompatImageView btnFullScreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_hum;
      AppCompatTextView btnHum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnHum == null) {
        break missingId;
      }

      id = R.id.btn_layer;
      AppCompatImageView btnLayer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLayer == null) {
        break missingId;
      }

      id = R.id.btn_location_my;
      AppCompatImageView btnLocationMy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLocationMy == null) {
        break missingId;
      }

      id = R.id.btn_location_refresh;
      AppCompatImageView btnLocationRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLocationRefresh == null) {
        break missingId;
      }

      id = R.id.btn_menu_item_stu2;
      View btnMenuItemStu2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuItemStu2 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView btnNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_other;
      AppCompatTextView btnOther = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_pressure;
      AppCompatTextView btnPressure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPressure == null) {
        break missingId;
      }

      id = R.id.btn_rain;
      AppCompatTextView btnRain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRain == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      AppCompatImageView btnSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_snow;
      AppCompatTextView btnSnow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSnow == null) {
        break missingId;
      }

      id = R.id.btn_temp;
      AppCompatTextView btnTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTemp == null) {
        break missingId;
      }

      id = R.id.btn_wind;
      AppCompatTextView btnWind = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWind == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      AppCompatImageView btnZoomIn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      AppCompatImageView btnZoomOut = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.iv_loaded_error;
      AppCompatImageView ivLoadedError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadedError == null) {
        break missingId;
      }

      id = R.id.layer_card;
      // layer_card must be a ConstraintLayout from the androidx constraintlayout library, not just
      // any ViewGroup.
      ConstraintLayout layerCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layerCard == null) {
        break missingId;
      }

      id = R.id.layer_tab_layout;
      TabLayout layerTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (layerTabLayout == null) {
        break missingId;
      }

      id = R.id.main_map_layout;
      FrameLayout mainMapLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMapLayout == null) {
        break missingId;
      }

      id = R.id.main_map_menu;
      LinearLayout mainMapMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMapMenu == null) {
        break missingId;
      }

      id = R.id.main_map_menu_parent;
      FrameLayout mainMapMenuParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMapMenuParent == null) {
        break missingId;
      }

      id = R.id.main_radar_image;
      AppCompatImageView mainRadarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainRadarImage == null) {
        break missingId;
      }

      id = R.id.map_zoom_card;
      LinearLayout mapZoomCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapZoomCard == null) {
        break missingId;
      }

      id = R.id.radar_banner_layout;
      FrameLayout radarBannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarBannerLayout == null) {
        break missingId;
      }

      id = R.id.radar_pb;
      // A cast to ProgressBar, so a view of any ProgressBar subclass declared with this id passes.
      ProgressBar radarPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (radarPb == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      AppCompatTextView tvLoadFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      // Every local is non-null here. The root is cast to FrameLayout only now, so a root of
      // another class raises ClassCastException after all children were found.
      return new LayoutGoWeatherRadarBinding((FrameLayout) rootView, bgLoadedError, btnAlert,
          btnCloud, btnFullScreen, btnHum, btnLayer, btnLocationMy, btnLocationRefresh,
          btnMenuItemStu2, btnNext, btnOther, btnPressure, btnRain, btnSettings, btnSnow, btnTemp,
          btnWind, btnZoomIn, btnZoomOut, ivLoadedError, layerCard, layerTabLayout, mainMapLayout,
          mainMapMenu, mainMapMenuParent, mainRadarImage, mapZoomCard, radarBannerLayout, radarPb,
          tvLoadFailed);
    }
    // id still holds the lookup that broke out. getResourceName turns it into the
    // package:type/entry form; for example, a missing btn_next yields a name ending in
    // id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name, so the caller gets no
    // binding for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
