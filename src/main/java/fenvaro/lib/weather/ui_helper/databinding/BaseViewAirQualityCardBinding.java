/*
 * Wraps one inflated _base_view_air_quality_card layout and keeps direct references to its
 * twenty-three named child views, so callers need no findViewById calls of their own. Either
 * inflate method inflates the layout and passes the root to bind. bind looks up each id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. Only when every lookup succeeds does bind call the private constructor, so each public field
 * of a finished binding points at a real view under the same root. The root itself is exposed
 * through getRoot as a _HelperRootView.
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
import androidx.constraintlayout.widget.Barrier;

import fenvaro.lib.weather.ui_helper.cos_view._DashBridgeView;
import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * The constructor sets every reference once and nothing here changes it afterwards, so a binding
 * stays tied to the view tree it was built from.
 */
public final class BaseViewAirQualityCardBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, stored after a cast to _HelperRootView. It is
   * never looked up by id, so it is not part of the missing-view checks.
   */
  @NonNull
  private final _HelperRootView rootView;

  /**
   * bind checks this view first. If it is missing, no other lookup runs and the error names
   * base_air_quality_Barrier.
   */
  @NonNull
  public final Barrier baseAirQualityBarrier;

  /**
   * Looked up second. The field is declared as _DashBridgeView, so the view under
   * base_air_quality_DashBridgeView must be of that class or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final _DashBridgeView baseAirQualityDashBridgeView;

  /**
   * The six AppCompatImageView fields share one id pattern, base_air_quality_iv_color_ followed by
   * co, no2, o3, pm10, pm25 or so2, and bind checks them in exactly that order.
   */
  @NonNull
  public final AppCompatImageView baseAirQualityIvColorCo;

  @NonNull
  public final AppCompatImageView baseAirQualityIvColorNo2;

  @NonNull
  public final AppCompatImageView baseAirQualityIvColorO3;

  @NonNull
  public final AppCompatImageView baseAirQualityIvColorPm10;

  @NonNull
  public final AppCompatImageView baseAirQualityIvColorPm25;

  @NonNull
  public final AppCompatImageView baseAirQualityIvColorSo2;

  /**
   * The three single text views, tv_aqi, tv_category and tv_des, are checked after all six image
   * views and before any key or value text view.
   */
  @NonNull
  public final AppCompatTextView baseAirQualityTvAqi;

  @NonNull
  public final AppCompatTextView baseAirQualityTvCategory;

  @NonNull
  public final AppCompatTextView baseAirQualityTvDes;

  /**
   * The key text views use the same six suffixes in the same order as the image views. Each suffix
   * also has a matching value text view further down, so a change to the suffix set must touch all
   * three groups here and in bind.
   */
  @NonNull
  public final AppCompatTextView baseAirQualityTvKeyCo;

  @NonNull
  public final AppCompatTextView baseAirQualityTvKeyNo2;

  @NonNull
  public final AppCompatTextView baseAirQualityTvKeyO3;

  @NonNull
  public final AppCompatTextView baseAirQualityTvKeyPm10;

  @NonNull
  public final AppCompatTextView baseAirQualityTvKeyPm25;

  @NonNull
  public final AppCompatTextView baseAirQualityTvKeySo2;

  /**
   * Value text views are the last group bind checks, so base_air_quality_tv_value_so2 is the final
   * id that can trigger the missing-view error.
   */
  @NonNull
  public final AppCompatTextView baseAirQualityTvValueCo;

  @NonNull
  public final AppCompatTextView baseAirQualityTvValueNo2;

  @NonNull
  public final AppCompatTextView baseAirQualityTvValueO3;

  @NonNull
  public final AppCompatTextView baseAirQualityTvValuePm10;

  @NonNull
  public final AppCompatTextView baseAirQualityTvValuePm25;

  @NonNull
  public final AppCompatTextView baseAirQualityTvValueSo2;

  /**
   * Private, so bind is the only way to build an instance. bind reaches it only after every lookup
   * returned non-null, which is what makes the NonNull annotations on these fields hold.
   */
  private BaseViewAirQualityCardBinding(@NonNull _HelperRootView rootView,
      @NonNull Barrier baseAirQualityBarrier, @NonNull _DashBridgeView baseAirQualityDashBridgeView,
      @NonNull AppCompatImageView baseAirQualityIvColorCo,
      @NonNull AppCompatImageView baseAirQualityIvColorNo2,
      @NonNull AppCompatImageView baseAirQualityIvColorO3,
      @NonNull AppCompatImageView baseAirQualityIvColorPm10,
      @NonNull AppCompatImageView baseAirQualityIvColorPm25,
      @NonNull AppCompatImageView baseAirQualityIvColorSo2,
      @NonNull AppCompatTextView baseAirQualityTvAqi,
      @NonNull AppCompatTextView baseAirQualityTvCategory,
      @NonNull AppCompatTextView baseAirQualityTvDes,
      @NonNull AppCompatTextView baseAirQualityTvKeyCo,
      @NonNull AppCompatTextView baseAirQualityTvKeyNo2,
      @NonNull AppCompatTextView baseAirQualityTvKeyO3,
      @NonNull AppCompatTextView baseAirQualityTvKeyPm10,
      @NonNull AppCompatTextView baseAirQualityTvKeyPm25,
      @NonNull AppCompatTextView baseAirQualityTvKeySo2,
      @NonNull AppCompatTextView baseAirQualityTvValueCo,
      @NonNull AppCompatTextView baseAirQualityTvValueNo2,
      @NonNull AppCompatTextView baseAirQualityTvValueO3,
      @NonNull AppCompatTextView baseAirQualityTvValuePm10,
      @NonNull AppCompatTextView baseAirQualityTvValuePm25,
      @NonNull AppCompatTextView baseAirQualityTvValueSo2) {
    this.rootView = rootView;
    this.baseAirQualityBarrier = baseAirQualityBarrier;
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

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has nothing to
   * build layout params from, so the layout_ attributes on the XML root are not applied until
   * something adds the view to a container.
   */
  @NonNull
  public static BaseViewAirQualityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from it, while attaching
   * is done separately below. When attachToParent is true the parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static BaseViewAirQualityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout._base_view_air_quality_card, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing view, the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewAirQualityCardBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view. Every else branch sets it, and it is read only after
    // the nested checks fall through without returning.
    int i;
    // ViewBindings.findChildViewById searches the children of rootView when it is a ViewGroup and
    // returns null when the id is absent, rather than throwing. Each null ends the chain at its
    // matching else branch.
    Barrier baseAirQualityBarrier = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_Barrier);
    if (baseAirQualityBarrier != null) {
      _DashBridgeView baseAirQualityDashBridgeView = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_DashBridgeView);
      if (baseAirQualityDashBridgeView != null) {
        AppCompatImageView baseAirQualityIvColorCo = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_iv_color_co);
        if (baseAirQualityIvColorCo != null) {
          AppCompatImageView baseAirQualityIvColorNo2 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_iv_color_no2);
          if (baseAirQualityIvColorNo2 != null) {
            AppCompatImageView baseAirQualityIvColorO3 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_iv_color_o3);
            if (baseAirQualityIvColorO3 != null) {
              AppCompatImageView baseAirQualityIvColorPm10 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_iv_color_pm10);
              if (baseAirQualityIvColorPm10 != null) {
                AppCompatImageView baseAirQualityIvColorPm25 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_iv_color_pm25);
                if (baseAirQualityIvColorPm25 != null) {
                  AppCompatImageView baseAirQualityIvColorSo2 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_iv_color_so2);
                  if (baseAirQualityIvColorSo2 != null) {
                    AppCompatTextView baseAirQualityTvAqi = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_aqi);
                    if (baseAirQualityTvAqi != null) {
                      AppCompatTextView baseAirQualityTvCategory = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_category);
                      if (baseAirQualityTvCategory != null) {
                        AppCompatTextView baseAirQualityTvDes = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_des);
                        if (baseAirQualityTvDes != null) {
                          AppCompatTextView baseAirQualityTvKeyCo = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_key_co);
                          if (baseAirQualityTvKeyCo != null) {
                            AppCompatTextView baseAirQualityTvKeyNo2 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_key_no2);
                            if (baseAirQualityTvKeyNo2 != null) {
                              AppCompatTextView baseAirQualityTvKeyO3 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_key_o3);
                              if (baseAirQualityTvKeyO3 != null) {
                                AppCompatTextView baseAirQualityTvKeyPm10 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_key_pm10);
                                if (baseAirQualityTvKeyPm10 != null) {
                                  AppCompatTextView baseAirQualityTvKeyPm25 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_key_pm25);
                                  if (baseAirQualityTvKeyPm25 != null) {
                                    AppCompatTextView baseAirQualityTvKeySo2 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_key_so2);
                                    if (baseAirQualityTvKeySo2 != null) {
                                      AppCompatTextView baseAirQualityTvValueCo = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_value_co);
                                      if (baseAirQualityTvValueCo != null) {
                                        AppCompatTextView baseAirQualityTvValueNo2 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_value_no2);
                                        if (baseAirQualityTvValueNo2 != null) {
                                          AppCompatTextView baseAirQualityTvValueO3 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_value_o3);
                                          if (baseAirQualityTvValueO3 != null) {
                                            AppCompatTextView baseAirQualityTvValuePm10 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_value_pm10);
                                            if (baseAirQualityTvValuePm10 != null) {
                                              AppCompatTextView baseAirQualityTvValuePm25 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_value_pm25);
                                              if (baseAirQualityTvValuePm25 != null) {
                                                AppCompatTextView baseAirQualityTvValueSo2 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_tv_value_so2);
                                                if (baseAirQualityTvValueSo2 != null) {
                                                  // The cast runs only after all twenty-three lookups
                                                  // succeed. A root that is not a _HelperRootView
                                                  // therefore fails with ClassCastException rather
                                                  // than with the missing-view message.
                                                  return new BaseViewAirQualityCardBinding((_HelperRootView) rootView, baseAirQualityBarrier, baseAirQualityDashBridgeView, baseAirQualityIvColorCo, baseAirQualityIvColorNo2, baseAirQualityIvColorO3, baseAirQualityIvColorPm10, baseAirQualityIvColorPm25, baseAirQualityIvColorSo2, baseAirQualityTvAqi, baseAirQualityTvCategory, baseAirQualityTvDes, baseAirQualityTvKeyCo, baseAirQualityTvKeyNo2, baseAirQualityTvKeyO3, baseAirQualityTvKeyPm10, baseAirQualityTvKeyPm25, baseAirQualityTvKeySo2, baseAirQualityTvValueCo, baseAirQualityTvValueNo2, baseAirQualityTvValueO3, baseAirQualityTvValuePm10, baseAirQualityTvValuePm25, baseAirQualityTvValueSo2);
                                                } else {
                                                  // Example: if every view except tv_value_so2 is
                                                  // found, this innermost else sets i to its id and
                                                  // the message names base_air_quality_tv_value_so2.
                                                  i = R.id.base_air_quality_tv_value_so2;
                                                }
                                              } else {
                                                i = R.id.base_air_quality_tv_value_pm25;
                                              }
                                            } else {
                                              i = R.id.base_air_quality_tv_value_pm10;
                                            }
                                          } else {
                                            i = R.id.base_air_quality_tv_value_o3;
                                          }
                                        } else {
                                          i = R.id.base_air_quality_tv_value_no2;
                                        }
                                      } else {
                                        i = R.id.base_air_quality_tv_value_co;
                                      }
                                    } else {
                                      i = R.id.base_air_quality_tv_key_so2;
                                    }
                                  } else {
                                    i = R.id.base_air_quality_tv_key_pm25;
                                  }
                                } else {
                                  i = R.id.base_air_quality_tv_key_pm10;
                                }
                              } else {
                                i = R.id.base_air_quality_tv_key_o3;
                              }
                            } else {
                              i = R.id.base_air_quality_tv_key_no2;
                            }
                          } else {
                            i = R.id.base_air_quality_tv_key_co;
                          }
                        } else {
                          i = R.id.base_air_quality_tv_des;
                        }
                      } else {
                        i = R.id.base_air_quality_tv_category;
                      }
                    } else {
                      i = R.id.base_air_quality_tv_aqi;
                    }
                  } else {
                    i = R.id.base_air_quality_iv_color_so2;
                  }
                } else {
                  i = R.id.base_air_quality_iv_color_pm25;
                }
              } else {
                i = R.id.base_air_quality_iv_color_pm10;
              }
            } else {
              i = R.id.base_air_quality_iv_color_o3;
            }
          } else {
            i = R.id.base_air_quality_iv_color_no2;
          }
        } else {
          i = R.id.base_air_quality_iv_color_co;
        }
      } else {
        i = R.id.base_air_quality_DashBridgeView;
      }
    } else {
      // Reached when the very first lookup fails. The other twenty-two ids are never checked, so
      // the message names only the earliest missing id in lookup order, not all of the missing
      // ones.
      i = R.id.base_air_quality_Barrier;
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // the id as written in XML instead of a bare number.
    String missingId = rootView.getResources().getResourceName(i);
    // No partly filled binding is ever returned: the method either returns a complete instance
    // above or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
