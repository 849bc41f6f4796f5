/*
 * Binds the _base_view_air_quality_page_daily layout, whose root is a ConstraintLayout. It holds
 * typed references to three AppCompatTextView fields with ids ending btn_o3, btn_pm10 and
 * btn_pm25, a RecyclerView, a title text view and a ContentLoadingProgressBar. Both inflate
 * methods inflate the layout without letting the inflater attach it, add it to the parent
 * themselves if asked, and pass the root to bind. bind checks the six ids one after another and
 * throws a NullPointerException naming the first absent one. BaseViewAirQualityPageBinding also
 * reaches this bind, calling it on its daily child.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewAirQualityPageDailyBinding implements ViewBinding {
  /**
   * The view that was given to bind, cast to ConstraintLayout. When reached through
   * BaseViewAirQualityPageBinding, this is the view with id base_view_air_quality_page_daily.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView baseAirQualityDailyBtnO3;

  @NonNull
  public final AppCompatTextView baseAirQualityDailyBtnPm10;

  @NonNull
  public final AppCompatTextView baseAirQualityDailyBtnPm25;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView baseAirQualityDailyRecyclerView;

  @NonNull
  public final AppCompatTextView baseAirQualityDailyTvTitle;

  /**
   * Checked last. Unlike the other five ids, base_air_quality_ProgressBar has no daily_ part, so
   * it must be matched by that exact name in the layout.
   */
  @NonNull
  public final ContentLoadingProgressBar baseAirQualityProgressBar;

  private BaseViewAirQualityPageDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView baseAirQualityDailyBtnO3,
      @NonNull AppCompatTextView baseAirQualityDailyBtnPm10,
      @NonNull AppCompatTextView baseAirQualityDailyBtnPm25,
      @NonNull RecyclerView baseAirQualityDailyRecyclerView,
      @NonNull AppCompatTextView baseAirQualityDailyTvTitle,
      @NonNull ContentLoadingProgressBar baseAirQualityProgressBar) {
    this.rootView = rootView;
    this.baseAirQualityDailyBtnO3 = baseAirQualityDailyBtnO3;
    this.baseAirQualityDailyBtnPm10 = baseAirQualityDailyBtnPm10;
    this.baseAirQualityDailyBtnPm25 = baseAirQualityDailyBtnPm25;
    this.baseAirQualityDailyRecyclerView = baseAirQualityDailyRecyclerView;
    this.baseAirQualityDailyTvTitle = baseAirQualityDailyTvTitle;
    this.baseAirQualityProgressBar = baseAirQualityProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewAirQualityPageDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static BaseViewAirQualityPageDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout._base_view_air_quality_page_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewAirQualityPageDailyBinding bind(@NonNull View rootView) {
    int i;
    // Lookups run in field order: the three btn views, then the RecyclerView, the title and the
    // progress bar.
    AppCompatTextView baseAirQualityDailyBtnO3 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_btn_o3);
    if (baseAirQualityDailyBtnO3 != null) {
      AppCompatTextView baseAirQualityDailyBtnPm10 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_btn_pm10);
      if (baseAirQualityDailyBtnPm10 != null) {
        AppCompatTextView baseAirQualityDailyBtnPm25 = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_btn_pm25);
        if (baseAirQualityDailyBtnPm25 != null) {
          RecyclerView baseAirQualityDailyRecyclerView = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_RecyclerView);
          if (baseAirQualityDailyRecyclerView != null) {
            AppCompatTextView baseAirQualityDailyTvTitle = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_daily_tv_title);
            if (baseAirQualityDailyTvTitle != null) {
              ContentLoadingProgressBar baseAirQualityProgressBar = ViewBindings.findChildViewById(rootView, R.id.base_air_quality_ProgressBar);
              if (baseAirQualityProgressBar != null) {
                // The ConstraintLayout cast happens only after all six lookups pass. A root of
                // another type throws ClassCastException instead of the missing-view error.
                return new BaseViewAirQualityPageDailyBinding((ConstraintLayout) rootView, baseAirQualityDailyBtnO3, baseAirQualityDailyBtnPm10, baseAirQualityDailyBtnPm25, baseAirQualityDailyRecyclerView, baseAirQualityDailyTvTitle, baseAirQualityProgressBar);
              } else {
                i = R.id.base_air_quality_ProgressBar;
              }
            } else {
              i = R.id.base_air_quality_daily_tv_title;
            }
          } else {
            i = R.id.base_air_quality_daily_RecyclerView;
          }
        } else {
          i = R.id.base_air_quality_daily_btn_pm25;
        }
      } else {
        i = R.id.base_air_quality_daily_btn_pm10;
      }
    } else {
      // Example: for a root with none of these children, the first lookup already returns null, so
      // i becomes base_air_quality_daily_btn_o3 and the message names only that id.
      i = R.id.base_air_quality_daily_btn_o3;
    }
    // The id is resolved to its resource name so the exception text shows the XML id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
