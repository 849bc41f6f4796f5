/*
 * Binds the _base_view_air_quality_page_daily_item layout. Its ConstraintLayout root holds two
 * _DashBarView views with ids ending max and min, a _DashCurveView, an AppCompatTextView for
 * tv_date and a _MarqueeTextView for tv_week. The inflate methods produce the root and call bind.
 * bind looks up the five ids in that order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id. Instances only hold
 * these final references and never change them.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.cos_view._DashBarView;
import fenvaro.lib.weather.ui_helper.cos_view._DashCurveView;
import fenvaro.lib.weather.ui_helper.cos_view._MarqueeTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewAirQualityPageDailyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The max and min bars share the type _DashBarView and differ only by id, so swapping the ids in
   * the layout would swap these fields without any error. bind checks max first.
   */
  @NonNull
  public final _DashBarView baseAirQualityDailyDashBarViewMax;

  @NonNull
  public final _DashBarView baseAirQualityDailyDashBarViewMin;

  @NonNull
  public final _DashCurveView baseAirQualityDailyDashCurveView;

  @NonNull
  public final AppCompatTextView baseAirQualityDailyTvDate;

  /**
   * Declared as _MarqueeTextView, unlike the date field. The view with id
   * base_air_quality_daily_tv_week must be of that type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final _MarqueeTextView baseAirQualityDailyTvWeek;

  /**
   * Private and reached only from bind after all five lookups return non-null, which keeps every
   * field non-null.
   */
  private BaseViewAirQualityPageDailyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull _DashBarView baseAirQualityDailyDashBarViewMax,
      @NonNull _DashBarView baseAirQualityDailyDashBarViewMin,
      @NonNull _DashCurveView baseAirQualityDailyDashCurveView,
      @NonNull AppCompatTextView baseAirQualityDailyTvDate,
      @NonNull _MarqueeTextView baseAirQualityDailyTvWeek) {
    this.rootView = rootView;
    this.baseAirQualityDailyDashBarViewMax = baseAirQualityDailyDashBarViewMax;
    this.baseAirQualityDailyDashBarViewMin = baseAirQualityDailyDashBarViewMin;
    this.baseAirQualityDailyDashCurveView = baseAirQualityDailyDashCurveView;
    this.baseAirQualityDailyTvDate = baseAirQualityDailyTvDate;
    this.baseAirQualityDailyTvWeek = baseAirQualityDailyTvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewAirQualityPageDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it. A
   * null parent with false just returns an unattached root.
   */
  @NonNull
  public static BaseViewAirQualityPageDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's ConstraintLayout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout._base_view_air_quality_page_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewAirQualityPageDailyItemBinding bind(@NonNull View rootView) {
    int i;
    // findChildViewById returns null for a root that is not a ViewGroup. Such a root fails right
    // here, and the message names the max bar's id.
    _DashBarView baseAirQualityDailyDashBarViewMax = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_DashBarView_max);
    if (baseAirQualityDailyDashBarViewMax != null) {
      _DashBarView baseAirQualityDailyDashBarViewMin = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_DashBarView_min);
      if (baseAirQualityDailyDashBarViewMin != null) {
        _DashCurveView baseAirQualityDailyDashCurveView = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_DashCurveView);
        if (baseAirQualityDailyDashCurveView != null) {
          AppCompatTextView baseAirQualityDailyTvDate = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_tv_date);
          if (baseAirQualityDailyTvDate != null) {
            _MarqueeTextView baseAirQualityDailyTvWeek = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_tv_week);
            if (baseAirQualityDailyTvWeek != null) {
              // The ConstraintLayout cast happens only once every lookup has succeeded.
              return new BaseViewAirQualityPageDailyItemBinding((ConstraintLayout) rootView, baseAirQualityDailyDashBarViewMax, baseAirQualityDailyDashBarViewMin, baseAirQualityDailyDashCurveView, baseAirQualityDailyTvDate, baseAirQualityDailyTvWeek);
            } else {
              i = R.id.base_air_quality_daily_tv_week;
            }
          } else {
            i = R.id.base_air_quality_daily_tv_date;
          }
        } else {
          i = R.id.base_air_quality_daily_DashCurveView;
        }
      } else {
        i = R.id.base_air_quality_daily_DashBarView_min;
      }
    } else {
      i = R.id.base_air_quality_daily_DashBarView_max;
    }
    // i always holds an id at this point, because every path that does not return assigns it in an
    // else branch.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
