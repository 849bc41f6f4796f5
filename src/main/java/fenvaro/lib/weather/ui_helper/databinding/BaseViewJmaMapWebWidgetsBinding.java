/*
 * Binds layout _base_view_jma_map_web_widgets: five image buttons, layouts for loading, a button
 * group and a settings panel, and six items that each get their own
 * BaseViewJmaMapWebTypeItemBinding. bind walks the ids in a fixed order. For each item it first
 * finds the item's root in this layout and then binds that root immediately, so a failure inside
 * an item surfaces before later ids here are checked. The result is one object whose item fields
 * lead to each item's background, icon and label views.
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

import weather.radar.R;

public final class BaseViewJmaMapWebWidgetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseJmaWebBtnCloseSettings;

  @NonNull
  public final AppCompatImageView baseJmaWebBtnFullscreen;

  /**
   * Typed as ConstraintLayout, unlike the neighbouring buttons, so code that handles the buttons
   * alike must not treat it as an AppCompatImageView.
   */
  @NonNull
  public final ConstraintLayout baseJmaWebBtnLoading;

  @NonNull
  public final AppCompatImageView baseJmaWebBtnRefresh;

  @NonNull
  public final AppCompatImageView baseJmaWebBtnType;

  /**
   * Nested binding rather than a View: reach the item's root through getRoot() and its children
   * through the item binding's fields.
   */
  @NonNull
  public final BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeEarthquake;

  @NonNull
  public final BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeHimawari;

  @NonNull
  public final BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeTide;

  @NonNull
  public final BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeTyphoon;

  @NonNull
  public final BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeVolcano;

  @NonNull
  public final BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeWarning;

  @NonNull
  public final ConstraintLayout baseJmaWebDivBtn;

  @NonNull
  public final ConstraintLayout baseJmaWebDivSettings;

  private BaseViewJmaMapWebWidgetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseJmaWebBtnCloseSettings,
      @NonNull AppCompatImageView baseJmaWebBtnFullscreen,
      @NonNull ConstraintLayout baseJmaWebBtnLoading, @NonNull AppCompatImageView baseJmaWebBtnRefresh,
      @NonNull AppCompatImageView baseJmaWebBtnType,
      @NonNull BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeEarthquake,
      @NonNull BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeHimawari,
      @NonNull BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeTide,
      @NonNull BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeTyphoon,
      @NonNull BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeVolcano,
      @NonNull BaseViewJmaMapWebTypeItemBinding baseJmaWebBtnTypeWarning,
      @NonNull ConstraintLayout baseJmaWebDivBtn,
      @NonNull ConstraintLayout baseJmaWebDivSettings) {
    this.rootView = rootView;
    this.baseJmaWebBtnCloseSettings = baseJmaWebBtnCloseSettings;
    this.baseJmaWebBtnFullscreen = baseJmaWebBtnFullscreen;
    this.baseJmaWebBtnLoading = baseJmaWebBtnLoading;
    this.baseJmaWebBtnRefresh = baseJmaWebBtnRefresh;
    this.baseJmaWebBtnType = baseJmaWebBtnType;
    this.baseJmaWebBtnTypeEarthquake = baseJmaWebBtnTypeEarthquake;
    this.baseJmaWebBtnTypeHimawari = baseJmaWebBtnTypeHimawari;
    this.baseJmaWebBtnTypeTide = baseJmaWebBtnTypeTide;
    this.baseJmaWebBtnTypeTyphoon = baseJmaWebBtnTypeTyphoon;
    this.baseJmaWebBtnTypeVolcano = baseJmaWebBtnTypeVolcano;
    this.baseJmaWebBtnTypeWarning = baseJmaWebBtnTypeWarning;
    this.baseJmaWebDivBtn = baseJmaWebDivBtn;
    this.baseJmaWebDivSettings = baseJmaWebDivSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewJmaMapWebWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewJmaMapWebWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own ConstraintLayout rather than the
    // parent, which bind relies on for its cast.
    View root = inflater.inflate(R.layout._base_view_jma_map_web_widgets, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewJmaMapWebWidgetsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared. The first missing one is the one
      // reported, even if later ones are missing too.
      id = R.id.base_jma_web_btn_close_settings;
      AppCompatImageView baseJmaWebBtnCloseSettings = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnCloseSettings == null) {
        break missingId;
      }

      id = R.id.base_jma_web_btn_fullscreen;
      AppCompatImageView baseJmaWebBtnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnFullscreen == null) {
        break missingId;
      }

      id = R.id.base_jma_web_btn_loading;
      ConstraintLayout baseJmaWebBtnLoading = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnLoading == null) {
        break missingId;
      }

      id = R.id.base_jma_web_btn_refresh;
      AppCompatImageView baseJmaWebBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnRefresh == null) {
        break missingId;
      }

      id = R.id.base_jma_web_btn_type;
      AppCompatImageView baseJmaWebBtnType = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnType == null) {
        break missingId;
      }

      id = R.id.base_jma_web_btn_type_earthquake;
      // Found as a plain View so that the nested bind can check its type; the item binding casts
      // it to ConstraintLayout there.
      View baseJmaWebBtnTypeEarthquake = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnTypeEarthquake == null) {
        break missingId;
      }
      // Binds the item right after finding it. Its own missing children make the nested bind throw
      // with the nested id in the message, before this layout's later ids are looked up. For
      // example, an earthquake item lacking base_jma_web_type_tv_type fails here naming that id,
      // not base_jma_web_btn_type_himawari.
      BaseViewJmaMapWebTypeItemBinding binding_baseJmaWebBtnTypeEarthquake = BaseViewJmaMapWebTypeItemBinding.bind(baseJmaWebBtnTypeEarthquake);

      id = R.id.base_jma_web_btn_type_himawari;
      View baseJmaWebBtnTypeHimawari = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnTypeHimawari == null) {
        break missingId;
      }
      // Each item repeats the same find-then-bind step. The item bindings share child ids, but
      // each searches only its own root, so the six icons and labels stay distinct.
      BaseViewJmaMapWebTypeItemBinding binding_baseJmaWebBtnTypeHimawari = BaseViewJmaMapWebTypeItemBinding.bind(baseJmaWebBtnTypeHimawari);

      id = R.id.base_jma_web_btn_type_tide;
      View baseJmaWebBtnTypeTide = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnTypeTide == null) {
        break missingId;
      }
      BaseViewJmaMapWebTypeItemBinding binding_baseJmaWebBtnTypeTide = BaseViewJmaMapWebTypeItemBinding.bind(baseJmaWebBtnTypeTide);

      id = R.id.base_jma_web_btn_type_typhoon;
      View baseJmaWebBtnTypeTyphoon = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnTypeTyphoon == null) {
        break missingId;
      }
      BaseViewJmaMapWebTypeItemBinding binding_baseJmaWebBtnTypeTyphoon = BaseViewJmaMapWebTypeItemBinding.bind(baseJmaWebBtnTypeTyphoon);

      id = R.id.base_jma_web_btn_type_volcano;
      View baseJmaWebBtnTypeVolcano = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnTypeVolcano == null) {
        break missingId;
      }
      BaseViewJmaMapWebTypeItemBinding binding_baseJmaWebBtnTypeVolcano = BaseViewJmaMapWebTypeItemBinding.bind(baseJmaWebBtnTypeVolcano);

      id = R.id.base_jma_web_btn_type_warning;
      View baseJmaWebBtnTypeWarning = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebBtnTypeWarning == null) {
        break missingId;
      }
      BaseViewJmaMapWebTypeItemBinding binding_baseJmaWebBtnTypeWarning = BaseViewJmaMapWebTypeItemBinding.bind(baseJmaWebBtnTypeWarning);

      // The container lookups come after all six items, so they are checked only once every item
      // has bound successfully.
      id = R.id.base_jma_web_div_btn;
      ConstraintLayout baseJmaWebDivBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebDivBtn == null) {
        break missingId;
      }

      id = R.id.base_jma_web_div_settings;
      ConstraintLayout baseJmaWebDivSettings = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebDivSettings == null) {
        break missingId;
      }

      // Fields receive the nested bindings, not the raw item views, so the item views are reached
      // through each binding's getRoot().
      return new BaseViewJmaMapWebWidgetsBinding((ConstraintLayout) rootView,
          baseJmaWebBtnCloseSettings, baseJmaWebBtnFullscreen, baseJmaWebBtnLoading,
          baseJmaWebBtnRefresh, baseJmaWebBtnType, binding_baseJmaWebBtnTypeEarthquake,
          binding_baseJmaWebBtnTypeHimawari, binding_baseJmaWebBtnTypeTide,
          binding_baseJmaWebBtnTypeTyphoon, binding_baseJmaWebBtnTypeVolcano,
          binding_baseJmaWebBtnTypeWarning, baseJmaWebDivBtn, baseJmaWebDivSettings);
    }
    // Only the break paths land here. Exceptions thrown by nested bind calls pass straight through
    // and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
