/*
 * Binds the _base_view_air_quality_page layout, whose three children are each wrapped in their own
 * binding instead of being exposed as plain views. bind finds each child by id and hands it
 * straight to the matching binding's bind before looking up the next child. If a child id is
 * absent, it throws a NullPointerException naming that id. The finished binding keeps the root as
 * a _HelperRootView together with the three nested bindings.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewAirQualityPageBinding implements ViewBinding {
  @NonNull
  private final _HelperRootView rootView;

  /**
   * Built by BaseViewAirQualityPageDailyBinding.bind from the child with id
   * base_view_air_quality_page_daily. That call also checks the daily layout's own six views.
   */
  @NonNull
  public final BaseViewAirQualityPageDailyBinding baseViewAirQualityPageDaily;

  @NonNull
  public final BaseViewAirQualityPageGoogleMapBinding baseViewAirQualityPageGoogleMap;

  @NonNull
  public final BaseViewAirQualityPageMainBinding baseViewAirQualityPageMain;

  private BaseViewAirQualityPageBinding(@NonNull _HelperRootView rootView,
      @NonNull BaseViewAirQualityPageDailyBinding baseViewAirQualityPageDaily,
      @NonNull BaseViewAirQualityPageGoogleMapBinding baseViewAirQualityPageGoogleMap,
      @NonNull BaseViewAirQualityPageMainBinding baseViewAirQualityPageMain) {
    this.rootView = rootView;
    this.baseViewAirQualityPageDaily = baseViewAirQualityPageDaily;
    this.baseViewAirQualityPageGoogleMap = baseViewAirQualityPageGoogleMap;
    this.baseViewAirQualityPageMain = baseViewAirQualityPageMain;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewAirQualityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewAirQualityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._base_view_air_quality_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewAirQualityPageBinding bind(@NonNull View rootView) {
    int i;
    View baseViewAirQualityPageDaily = ViewBindings.findChildViewById(rootView, R.id.base_view_air_quality_page_daily);
    if (baseViewAirQualityPageDaily != null) {
      // The nested bind runs before the google_map lookup. A view missing inside the daily child
      // is therefore reported by BaseViewAirQualityPageDailyBinding.bind under its own id, and the
      // later children of this page are not checked.
      BaseViewAirQualityPageDailyBinding baseViewAirQualityPageDailyBinding = BaseViewAirQualityPageDailyBinding.bind(baseViewAirQualityPageDaily);
      View baseViewAirQualityPageGoogleMap = ViewBindings.findChildViewById(rootView, R.id.base_view_air_quality_page_google_map);
      if (baseViewAirQualityPageGoogleMap != null) {
        BaseViewAirQualityPageGoogleMapBinding baseViewAirQualityPageGoogleMapBinding = BaseViewAirQualityPageGoogleMapBinding.bind(baseViewAirQualityPageGoogleMap);
        View baseViewAirQualityPageMain = ViewBindings.findChildViewById(rootView, R.id.base_view_air_quality_page_main);
        if (baseViewAirQualityPageMain != null) {
          BaseViewAirQualityPageMainBinding baseViewAirQualityPageMainBinding = BaseViewAirQualityPageMainBinding.bind(baseViewAirQualityPageMain);
          // The root is cast to _HelperRootView only after all three children have been found and
          // bound.
          return new BaseViewAirQualityPageBinding((_HelperRootView) rootView, baseViewAirQualityPageDailyBinding, baseViewAirQualityPageGoogleMapBinding, baseViewAirQualityPageMainBinding);
        }
        // Reached only when the main child is absent. It needs no else because the return above
        // leaves the method when the child is found.
        i = R.id.base_view_air_quality_page_main;
      } else {
        i = R.id.base_view_air_quality_page_google_map;
      }
    } else {
      i = R.id.base_view_air_quality_page_daily;
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
