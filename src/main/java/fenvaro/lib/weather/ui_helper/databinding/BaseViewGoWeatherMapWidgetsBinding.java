/*
 * Binds the views of the _base_view_go_weather_map_widgets layout into typed final fields: a
 * ConstraintLayout root with map buttons, seven map-type items, button and settings containers, a
 * refresh group, a thumbnail, a progress image and a failure text. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every required child by ID in a fixed order
 * and wraps each type item's view in its own BaseViewGoWeatherMapTypeItemBinding. Only after all
 * lookups succeed does it call the private constructor. The first lookup that finds nothing ends
 * binding with a NullPointerException naming that ID, so a caller gets either a binding with every
 * field set or no binding at all.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Each instance ties one view tree to its fields and keeps only references; nothing in this class
 * changes the views after binding.
 */
public final class BaseViewGoWeatherMapWidgetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseRadarMapBtnBgRefresh;

  @NonNull
  public final AppCompatImageView baseRadarMapBtnCloseSettings;

  @NonNull
  public final AppCompatImageView baseRadarMapBtnFullscreen;

  @NonNull
  public final AppCompatImageView baseRadarMapBtnLocate;

  @NonNull
  public final AppCompatImageView baseRadarMapBtnRefresh;

  @NonNull
  public final AppCompatImageView baseRadarMapBtnType;

  @NonNull
  public final BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeCloud;

  @NonNull
  public final BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeHum;

  @NonNull
  public final BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypePressure;

  @NonNull
  public final BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeRain;

  @NonNull
  public final BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeSnow;

  @NonNull
  public final BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeTemp;

  @NonNull
  public final BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeWind;

  @NonNull
  public final AppCompatImageView baseRadarMapBtnZoomIn;

  @NonNull
  public final AppCompatImageView baseRadarMapBtnZoomOut;

  @NonNull
  public final ConstraintLayout baseRadarMapDivBtn;

  @NonNull
  public final ConstraintLayout baseRadarMapDivSettings;

  @NonNull
  public final Group baseRadarMapGroupRefresh;

  @NonNull
  public final AppCompatImageView baseRadarMapIvThumb;

  @NonNull
  public final AppCompatImageView baseRadarMapProgressBar;

  @NonNull
  public final AppCompatTextView baseRadarMapTvFailed;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * checks nothing, because bind has already found every view.
   */
  private BaseViewGoWeatherMapWidgetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRadarMapBtnBgRefresh,
      @NonNull AppCompatImageView baseRadarMapBtnCloseSettings,
      @NonNull AppCompatImageView baseRadarMapBtnFullscreen,
      @NonNull AppCompatImageView baseRadarMapBtnLocate,
      @NonNull AppCompatImageView baseRadarMapBtnRefresh,
      @NonNull AppCompatImageView baseRadarMapBtnType,
      @NonNull BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeCloud,
      @NonNull BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeHum,
      @NonNull BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypePressure,
      @NonNull BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeRain,
      @NonNull BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeSnow,
      @NonNull BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeTemp,
      @NonNull BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeWind,
      @NonNull AppCompatImageView baseRadarMapBtnZoomIn,
      @NonNull AppCompatImageView baseRadarMapBtnZoomOut,
      @NonNull ConstraintLayout baseRadarMapDivBtn,
      @NonNull ConstraintLayout baseRadarMapDivSettings, @NonNull Group baseRadarMapGroupRefresh,
      @NonNull AppCompatImageView baseRadarMapIvThumb,
      @NonNull AppCompatImageView baseRadarMapProgressBar,
      @NonNull AppCompatTextView baseRadarMapTvFailed) {
    this.rootView = rootView;
    this.baseRadarMapBtnBgRefresh = baseRadarMapBtnBgRefresh;
    this.baseRadarMapBtnCloseSettings = baseRadarMapBtnCloseSettings;
    this.baseRadarMapBtnFullscreen = baseRadarMapBtnFullscreen;
    this.baseRadarMapBtnLocate = baseRadarMapBtnLocate;
    this.baseRadarMapBtnRefresh = baseRadarMapBtnRefresh;
    this.baseRadarMapBtnType = baseRadarMapBtnType;
    this.baseRadarMapBtnTypeCloud = baseRadarMapBtnTypeCloud;
    this.baseRadarMapBtnTypeHum = baseRadarMapBtnTypeHum;
    this.baseRadarMapBtnTypePressure = baseRadarMapBtnTypePressure;
    this.baseRadarMapBtnTypeRain = baseRadarMapBtnTypeRain;
    this.baseRadarMapBtnTypeSnow = baseRadarMapBtnTypeSnow;
    this.baseRadarMapBtnTypeTemp = baseRadarMapBtnTypeTemp;
    this.baseRadarMapBtnTypeWind = baseRadarMapBtnTypeWind;
    this.baseRadarMapBtnZoomIn = baseRadarMapBtnZoomIn;
    this.baseRadarMapBtnZoomOut = baseRadarMapBtnZoomOut;
    this.baseRadarMapDivBtn = baseRadarMapDivBtn;
    this.baseRadarMapDivSettings = baseRadarMapDivSettings;
    this.baseRadarMapGroupRefresh = baseRadarMapGroupRefresh;
    this.baseRadarMapIvThumb = baseRadarMapIvThumb;
    this.baseRadarMapProgressBar = baseRadarMapProgressBar;
    this.baseRadarMapTvFailed = baseRadarMapTvFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use ConstraintLayout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static BaseViewGoWeatherMapWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent to supply its layout params and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewGoWeatherMapWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root; with true it would return
    // the parent. When a parent is given, it only supplies the root's layout params here, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout._base_view_go_weather_map_widgets, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing-view error leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BaseViewGoWeatherMapWidgetsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // The labelled block works as a forward jump: any break skips the constructor call and lands
    // on the error path below. Control cannot fall off the block's end, because the block ends in
    // a return.
    missingId: {
      id = R.id.base_radar_map_btn_bg_refresh;
      // findChildViewById searches below the root for the ID and returns null when nothing
      // matches. Its generic result is cast to the declared type at this assignment, so a view of
      // the wrong class throws ClassCastException instead of breaking out.
      View baseRadarMapBtnBgRefresh = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnBgRefresh == null) {
        break missingId;
      }

      id = R.id.base_radar_map_btn_close_settings;
      AppCompatImageView baseRadarMapBtnCloseSettings = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnCloseSettings == null) {
        break missingId;
      }

      id = R.id.base_radar_map_btn_fullscreen;
      AppCompatImageView baseRadarMapBtnFullscreen = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnFullscreen == null) {
        break missingId;
      }

      id = R.id.base_radar_map_btn_locate;
      AppCompatImageView baseRadarMapBtnLocate = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnLocate == null) {
        break missingId;
      }

      id = R.id.base_radar_map_btn_refresh;
      AppCompatImageView baseRadarMapBtnRefresh = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnRefresh == null) {
        break missingId;
      }

      id = R.id.base_radar_map_btn_type;
      AppCompatImageView baseRadarMapBtnType = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnType == null) {
        break missingId;
      }

      id = R.id.base_radar_map_btn_type_cloud;
      // The included item is fetched as a plain View, and its nested binding is made only after
      // the null check, so a missing include is reported under this layout's ID. Any exception
      // from the nested bind is not caught here and passes straight out.
      View baseRadarMapBtnTypeCloud = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnTypeCloud == null) {
        break missingId;
      }
      BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeCloudBinding = BaseViewGoWeatherMapTypeItemBinding.bind(baseRadarMapBtnTypeCloud);

      // Example: if the humidity item is missing, the cloud item's binding has already been made
      // and is discarded. id holds R.id.base_radar_map_btn_type_hum, the message ends in
      // id/base_radar_map_btn_type_hum, and no later lookup runs.
      id = R.id.base_radar_map_btn_type_hum;
      View baseRadarMapBtnTypeHum = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnTypeHum == null) {
        break missingId;
      }
      BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeHumBinding = BaseViewGoWeatherMapTypeItemBinding.bind(baseRadarMapBtnTypeHum);

      id = R.id.base_radar_map_btn_type_pressure;
      View baseRadarMapBtnTypePressure = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnTypePressure == null) {
        break missingId;
      }
      BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypePressureBinding = BaseViewGoWeatherMapTypeItemBinding.bind(baseRadarMapBtnTypePressure);

      id = R.id.base_radar_map_btn_type_rain;
      View baseRadarMapBtnTypeRain = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnTypeRain == null) {
        break missingId;
      }
      BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeRainBinding = BaseViewGoWeatherMapTypeItemBinding.bind(baseRadarMapBtnTypeRain);

      id = R.id.base_radar_map_btn_type_snow;
      View baseRadarMapBtnTypeSnow = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnTypeSnow == null) {
        break missingId;
      }
      BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeSnowBinding = BaseViewGoWeatherMapTypeItemBinding.bind(baseRadarMapBtnTypeSnow);

      id = R.id.base_radar_map_btn_type_temp;
      View baseRadarMapBtnTypeTemp = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnTypeTemp == null) {
        break missingId;
      }
      BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeTempBinding = BaseViewGoWeatherMapTypeItemBinding.bind(baseRadarMapBtnTypeTemp);

      id = R.id.base_radar_map_btn_type_wind;
      View baseRadarMapBtnTypeWind = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnTypeWind == null) {
        break missingId;
      }
      BaseViewGoWeatherMapTypeItemBinding baseRadarMapBtnTypeWindBinding = BaseViewGoWeatherMapTypeItemBinding.bind(baseRadarMapBtnTypeWind);

      // Lookups follow this fixed order, so when several views are missing, only the first one in
      // the order is reported.
      id = R.id.base_radar_map_btn_zoom_in;
      AppCompatImageView baseRadarMapBtnZoomIn = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnZoomIn == null) {
        break missingId;
      }

      id = R.id.base_radar_map_btn_zoom_out;
      AppCompatImageView baseRadarMapBtnZoomOut = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapBtnZoomOut == null) {
        break missingId;
      }

      id = R.id.base_radar_map_div_btn;
      ConstraintLayout baseRadarMapDivBtn = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapDivBtn == null) {
        break missingId;
      }

      id = R.id.base_radar_map_div_settings;
      ConstraintLayout baseRadarMapDivSettings = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapDivSettings == null) {
        break missingId;
      }
  
      id = R.id.base_radar_map_group_refresh;
      // The Group is looked up like any view, so it must exist under the root with this ID even
      // though it holds no children.
      Group baseRadarMapGroupRefresh = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapGroupRefresh == null) {
        break missingId;
      }

      id = R.id.base_radar_map_iv_thumb;
      AppCompatImageView baseRadarMapIvThumb = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapIvThumb == null) {
        break missingId;
      }

      // The capital P belongs to the resource ID itself; the field name is the camel-case form of
      // that ID.
      id = R.id.base_radar_map_ProgressBar;
      AppCompatImageView baseRadarMapProgressBar = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapProgressBar == null) {
        break missingId;
      }

      id = R.id.base_radar_map_tv_failed;
      AppCompatTextView baseRadarMapTvFailed = ViewBindings.findChildViewById(rootView,id);
      if (baseRadarMapTvFailed == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the only check on the
      // root itself, so a root of the wrong class throws ClassCastException rather than the
      // missing-view error.
      return new BaseViewGoWeatherMapWidgetsBinding((ConstraintLayout) rootView,
          baseRadarMapBtnBgRefresh, baseRadarMapBtnCloseSettings, baseRadarMapBtnFullscreen,
          baseRadarMapBtnLocate, baseRadarMapBtnRefresh, baseRadarMapBtnType,
          baseRadarMapBtnTypeCloudBinding, baseRadarMapBtnTypeHumBinding,
          baseRadarMapBtnTypePressureBinding, baseRadarMapBtnTypeRainBinding,
          baseRadarMapBtnTypeSnowBinding, baseRadarMapBtnTypeTempBinding,
          baseRadarMapBtnTypeWindBinding, baseRadarMapBtnZoomIn, baseRadarMapBtnZoomOut,
          baseRadarMapDivBtn, baseRadarMapDivSettings, baseRadarMapGroupRefresh,
          baseRadarMapIvThumb, baseRadarMapProgressBar, baseRadarMapTvFailed);
    }
    // getResourceName returns the full package:type/entry form of the ID. For an ID that is absent
    // from the resources, it throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so no caller ever receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
