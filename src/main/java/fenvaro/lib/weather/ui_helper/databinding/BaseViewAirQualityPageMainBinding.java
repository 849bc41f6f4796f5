/*
 * Binds the main air quality layout, whose ConstraintLayout root holds a _DashBridgeView, three
 * text views with no suffix, and one image view plus a key and a value text view for each suffix
 * Co, No2, O3, Pm10, Pm25 and So2, 22 children in all. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up all 22 IDs and calls the private constructor only when
 * every lookup succeeds. Callers therefore get final, non-null fields for the whole page and read
 * or update them directly, and a layout missing any ID raises an exception that names it.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.cos_view._DashBridgeView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewAirQualityPageMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor and never reassigned, and bind has checked
   * each one for null before construction.
   */
  public final _DashBridgeView baseAirQualityDashBridgeView;

  /**
   * The class stores no grouping of these views. The shared suffix is what pairs IvColorCo with
   * TvKeyCo and TvValueCo, and the same six suffixes repeat in the same order in the image, key
   * and value groups.
   */
  public final AppCompatImageView baseAirQualityIvColorCo;

  public final AppCompatImageView baseAirQualityIvColorNo2;

  public final AppCompatImageView baseAirQualityIvColorO3;

  public final AppCompatImageView baseAirQualityIvColorPm10;

  public final AppCompatImageView baseAirQualityIvColorPm25;

  public final AppCompatImageView baseAirQualityIvColorSo2;

  public final AppCompatTextView baseAirQualityTvAqi;

  public final AppCompatTextView baseAirQualityTvCategory;

  public final AppCompatTextView baseAirQualityTvDes;

  public final AppCompatTextView baseAirQualityTvKeyCo;

  public final AppCompatTextView baseAirQualityTvKeyNo2;

  public final AppCompatTextView baseAirQualityTvKeyO3;

  public final AppCompatTextView baseAirQualityTvKeyPm10;

  public final AppCompatTextView baseAirQualityTvKeyPm25;

  public final AppCompatTextView baseAirQualityTvKeySo2;

  public final AppCompatTextView baseAirQualityTvValueCo;

  public final AppCompatTextView baseAirQualityTvValueNo2;

  public final AppCompatTextView baseAirQualityTvValueO3;

  public final AppCompatTextView baseAirQualityTvValuePm10;

  public final AppCompatTextView baseAirQualityTvValuePm25;

  public final AppCompatTextView baseAirQualityTvValueSo2;

  /**
   * Private, so instances come only from bind. The parameter order matches the field order and
   * bind's argument list, so adding a view means changing the fields, this constructor and bind
   * together.
   */
  private BaseViewAirQualityPageMainBinding(ConstraintLayout rootView,
      _DashBridgeView baseAirQualityDashBridgeView, AppCompatImageView baseAirQualityIvColorCo,
      AppCompatImageView baseAirQualityIvColorNo2, AppCompatImageView baseAirQualityIvColorO3,
      AppCompatImageView baseAirQualityIvColorPm10, AppCompatImageView baseAirQualityIvColorPm25,
      AppCompatImageView baseAirQualityIvColorSo2, AppCompatTextView baseAirQualityTvAqi,
      AppCompatTextView baseAirQualityTvCategory, AppCompatTextView baseAirQualityTvDes,
      AppCompatTextView baseAirQualityTvKeyCo, AppCompatTextView baseAirQualityTvKeyNo2,
      AppCompatTextView baseAirQualityTvKeyO3, AppCompatTextView baseAirQualityTvKeyPm10,
      AppCompatTextView baseAirQualityTvKeyPm25, AppCompatTextView baseAirQualityTvKeySo2,
      AppCompatTextView baseAirQualityTvValueCo, AppCompatTextView baseAirQualityTvValueNo2,
      AppCompatTextView baseAirQualityTvValueO3, AppCompatTextView baseAirQualityTvValuePm10,
      AppCompatTextView baseAirQualityTvValuePm25, AppCompatTextView baseAirQualityTvValueSo2) {
    this.rootView = rootView;
    this.baseAirQualityDashBridgeView = baseAirQualityDashBridgeView;
    this.baseAirQualityIvColorCo = baseAirQualityIvColorCo;
    this.baseAirQualityIvColorNo2 = baseAirQualityIvColorNo2;
    this.baseAirQualityIvColorO3 = baseAirQualityIvColorO3;
    this.baseAirQualityIvColorPm10 = baseAirQualityIvColorPm10;
    this.baseAirQualityIvColorPm25 = baseAirQualityIvColorPm25;
    this.baseAirQualityIvColorSo2 = baseAirQualityIvColorSo2;
    this.baseAirQualityTvAqi = baseAirQualityTvAqi;
    this.baseAirQualityTvCategory = baseAirQualityTvCategory;
    this.baseAirQualityTvDes = baseAirQualityTvDes;
    this.baseAirQualityTvKeyCo = baseAirQualityTvKeyCo;
    this.baseAirQualityTvKeyNo2 = baseAirQualityTvKeyNo2;
    this.baseAirQualityTvKeyO3 = baseAirQualityTvKeyO3;
    this.baseAirQualityTvKeyPm10 = baseAirQualityTvKeyPm10;
    this.baseAirQualityTvKeyPm25 = baseAirQualityTvKeyPm25;
    this.baseAirQualityTvKeySo2 = baseAirQualityTvKeySo2;
    this.baseAirQualityTvValueCo = baseAirQualityTvValueCo;
    this.baseAirQualityTvValueNo2 = baseAirQualityTvValueNo2;
    this.baseAirQualityTvValueO3 = baseAirQualityTvValueO3;
    this.baseAirQualityTvValuePm10 = baseAirQualityTvValuePm10;
    this.baseAirQualityTvValuePm25 = baseAirQualityTvValuePm25;
    this.baseAirQualityTvValueSo2 = baseAirQualityTvValueSo2;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseViewAirQualityPageMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static BaseViewAirQualityPageMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false: the parent only supplies layout params for the root, and
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout._base_view_air_quality_page_main, parent, false);
    // A true attachToParent needs a non-null parent. Binding runs after attaching, so a missing ID
    // throws with the root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseViewAirQualityPageMainBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. If both the _DashBridgeView and
      // tv_aqi are missing, only base_air_quality_DashBridgeView is named, and tv_aqi shows up
      // only after that one is present.
      id = R.id.base_air_quality_DashBridgeView;
      // findChildViewById searches the views below rootView and returns null when the ID is
      // absent. Its generic result is cast to the declared local type, so a view of another class
      // under this ID fails with ClassCastException, not with the missing-ID exception.
      _DashBridgeView baseAirQualityDashBridgeView = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityDashBridgeView == null) {
        break missingId;
      }

      // The ID is stored in id before each lookup, so a break leaves id holding the ID whose
      // lookup failed.
      id = R.id.base_air_quality_iv_color_co;
      AppCompatImageView baseAirQualityIvColorCo = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityIvColorCo == null) {
        break missingId;
      }

      id = R.id.base_air_quality_iv_color_no2;
      AppCompatImageView baseAirQualityIvColorNo2 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityIvColorNo2 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_iv_color_o3;
      AppCompatImageView baseAirQualityIvColorO3 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityIvColorO3 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_iv_color_pm10;
      AppCompatImageView baseAirQualityIvColorPm10 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityIvColorPm10 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_iv_color_pm25;
      AppCompatImageView baseAirQualityIvColorPm25 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityIvColorPm25 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_iv_color_so2;
      AppCompatImageView baseAirQualityIvColorSo2 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityIvColorSo2 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_aqi;
      AppCompatTextView baseAirQualityTvAqi = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvAqi == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_category;
      AppCompatTextView baseAirQualityTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvCategory == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_des;
      AppCompatTextView baseAirQualityTvDes = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvDes == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_key_co;
      AppCompatTextView baseAirQualityTvKeyCo = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvKeyCo == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_key_no2;
      AppCompatTextView baseAirQualityTvKeyNo2 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvKeyNo2 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_key_o3;
      AppCompatTextView baseAirQualityTvKeyO3 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvKeyO3 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_key_pm10;
      AppCompatTextView baseAirQualityTvKeyPm10 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvKeyPm10 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_key_pm25;
      AppCompatTextView baseAirQualityTvKeyPm25 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvKeyPm25 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_key_so2;
      AppCompatTextView baseAirQualityTvKeySo2 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvKeySo2 == null) {
        break missingId;
      }

      // The value text views are checked last. A layout that has every key view but lacks value_co
      // still fails here, after 16 successful lookups.
      id = R.id.base_air_quality_tv_value_co;
      AppCompatTextView baseAirQualityTvValueCo = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvValueCo == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_value_no2;
      AppCompatTextView baseAirQualityTvValueNo2 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvValueNo2 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_value_o3;
      AppCompatTextView baseAirQualityTvValueO3 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvValueO3 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_value_pm10;
      AppCompatTextView baseAirQualityTvValuePm10 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvValuePm10 == null) {
        break missingId;
      }

      id = R.id.base_air_quality_tv_value_pm25;
      AppCompatTextView baseAirQualityTvValuePm25 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvValuePm25 == null) {
        break missingId;
      }

      // This is the last of the 22 checks; passing it means every local is non-null.
      id = R.id.base_air_quality_tv_value_so2;
      AppCompatTextView baseAirQualityTvValueSo2 = ViewBindings.findChildViewById(rootView, id);
      if (baseAirQualityTvValueSo2 == null) {
        break missingId;
      }

      // The root's type is checked only here, after all 22 lookups, so a root that is not a
      // ConstraintLayout is caught only once every child ID has been found.
      return new BaseViewAirQualityPageMainBinding((ConstraintLayout) rootView,
          baseAirQualityDashBridgeView, baseAirQualityIvColorCo, baseAirQualityIvColorNo2,
          baseAirQualityIvColorO3, baseAirQualityIvColorPm10, baseAirQualityIvColorPm25,
          baseAirQualityIvColorSo2, baseAirQualityTvAqi, baseAirQualityTvCategory, baseAirQualityTvDes,
          baseAirQualityTvKeyCo, baseAirQualityTvKeyNo2, baseAirQualityTvKeyO3,
          baseAirQualityTvKeyPm10, baseAirQualityTvKeyPm25, baseAirQualityTvKeySo2,
          baseAirQualityTvValueCo, baseAirQualityTvValueNo2, baseAirQualityTvValueO3,
          baseAirQualityTvValuePm10, baseAirQualityTvValuePm25, baseAirQualityTvValueSo2);
    }
    // Reached only through a break. id holds the failing ID, and getResourceName turns it into the
    // full resource name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
