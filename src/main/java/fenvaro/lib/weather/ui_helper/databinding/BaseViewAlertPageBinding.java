/*
 * Holds typed references to the views of the R.layout._base_view_alert_page layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each required child by id and hands them all to the private constructor. bind can
 * also be called directly on a tree that is already inflated. The root must be a _HelperRootView
 * and every listed child must be present, or bind throws instead of returning a partly filled
 * object. The fields are final and set once, so a binding stays tied to the tree it was built
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Its instances are created only through bind, directly or through inflate, because the
 * constructor is private.
 */
public final class BaseViewAlertPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the _HelperRootView type instead of
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final Barrier baseAlertDetailsBarrier;

  @NonNull
  public final AppCompatImageView baseAlertDetailsIvIcon;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvKeyArea;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvKeyEnd;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvKeySource;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvKeyStart;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvKeySummary;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvKeyText;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvTitle;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvValueArea;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvValueEnd;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvValueSource;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvValueStart;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvValueSummary;

  @NonNull
  public final AppCompatTextView baseAlertDetailsTvValueText;

  @NonNull
  public final NestedScrollView baseAlertDetailsTvValueTextNestedScrollView;

  @NonNull
  public final ConstraintLayout baseAlertDivDetails;

  @NonNull
  public final ConstraintLayout baseAlertDivDetailsAlert;

  @NonNull
  public final ConstraintLayout baseAlertDivDetailsEarthquake;

  @NonNull
  public final RecyclerView baseAlertRecyclerView;

  @NonNull
  public final AppCompatTextView baseAlertTvNoData;

  private BaseViewAlertPageBinding(@NonNull _HelperRootView rootView,
      @NonNull Barrier baseAlertDetailsBarrier, @NonNull AppCompatImageView baseAlertDetailsIvIcon,
      @NonNull AppCompatTextView baseAlertDetailsTvKeyArea,
      @NonNull AppCompatTextView baseAlertDetailsTvKeyEnd,
      @NonNull AppCompatTextView baseAlertDetailsTvKeySource,
      @NonNull AppCompatTextView baseAlertDetailsTvKeyStart,
      @NonNull AppCompatTextView baseAlertDetailsTvKeySummary,
      @NonNull AppCompatTextView baseAlertDetailsTvKeyText,
      @NonNull AppCompatTextView baseAlertDetailsTvTitle,
      @NonNull AppCompatTextView baseAlertDetailsTvValueArea,
      @NonNull AppCompatTextView baseAlertDetailsTvValueEnd,
      @NonNull AppCompatTextView baseAlertDetailsTvValueSource,
      @NonNull AppCompatTextView baseAlertDetailsTvValueStart,
      @NonNull AppCompatTextView baseAlertDetailsTvValueSummary,
      @NonNull AppCompatTextView baseAlertDetailsTvValueText,
      @NonNull NestedScrollView baseAlertDetailsTvValueTextNestedScrollView,
      @NonNull ConstraintLayout baseAlertDivDetails,
      @NonNull ConstraintLayout baseAlertDivDetailsAlert,
      @NonNull ConstraintLayout baseAlertDivDetailsEarthquake,
      @NonNull RecyclerView baseAlertRecyclerView, @NonNull AppCompatTextView baseAlertTvNoData) {
    this.rootView = rootView;
    this.baseAlertDetailsBarrier = baseAlertDetailsBarrier;
    this.baseAlertDetailsIvIcon = baseAlertDetailsIvIcon;
    this.baseAlertDetailsTvKeyArea = baseAlertDetailsTvKeyArea;
    this.baseAlertDetailsTvKeyEnd = baseAlertDetailsTvKeyEnd;
    this.baseAlertDetailsTvKeySource = baseAlertDetailsTvKeySource;
    this.baseAlertDetailsTvKeyStart = baseAlertDetailsTvKeyStart;
    this.baseAlertDetailsTvKeySummary = baseAlertDetailsTvKeySummary;
    this.baseAlertDetailsTvKeyText = baseAlertDetailsTvKeyText;
    this.baseAlertDetailsTvTitle = baseAlertDetailsTvTitle;
    this.baseAlertDetailsTvValueArea = baseAlertDetailsTvValueArea;
    this.baseAlertDetailsTvValueEnd = baseAlertDetailsTvValueEnd;
    this.baseAlertDetailsTvValueSource = baseAlertDetailsTvValueSource;
    this.baseAlertDetailsTvValueStart = baseAlertDetailsTvValueStart;
    this.baseAlertDetailsTvValueSummary = baseAlertDetailsTvValueSummary;
    this.baseAlertDetailsTvValueText = baseAlertDetailsTvValueText;
    this.baseAlertDetailsTvValueTextNestedScrollView = baseAlertDetailsTvValueTextNestedScrollView;
    this.baseAlertDivDetails = baseAlertDivDetails;
    this.baseAlertDivDetailsAlert = baseAlertDivDetailsAlert;
    this.baseAlertDivDetailsEarthquake = baseAlertDivDetailsEarthquake;
    this.baseAlertRecyclerView = baseAlertRecyclerView;
    this.baseAlertTvNoData = baseAlertTvNoData;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy or a lookup.
   */
  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and it stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static BaseViewAlertPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static BaseViewAlertPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the layout
    // params, and attaching happens in the next step under the caller's flag.
    View root = inflater.inflate(R.layout._base_view_alert_page, parent, false);
    // The view is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs in a fixed order, and the first one that finds no view ends the search.
   */
  @NonNull
  public static BaseViewAlertPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // A break from this labeled block skips the return and jumps to the error path below it.
    missingId: {
      // The id is stored before each lookup so the error path can report exactly which view was
      // missing.
      id = R.id.base_alert_details_Barrier;
      // ViewBindings.findChildViewById searches the tree under rootView and returns null when no
      // view has this id.
      Barrier baseAlertDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      // A null result stops binding at once, and none of the later lookups run.
      if (baseAlertDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.base_alert_details_iv_icon;
      AppCompatImageView baseAlertDetailsIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsIvIcon == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_key_area;
      AppCompatTextView baseAlertDetailsTvKeyArea = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvKeyArea == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_key_end;
      AppCompatTextView baseAlertDetailsTvKeyEnd = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvKeyEnd == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_key_source;
      AppCompatTextView baseAlertDetailsTvKeySource = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvKeySource == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_key_start;
      AppCompatTextView baseAlertDetailsTvKeyStart = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvKeyStart == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_key_summary;
      AppCompatTextView baseAlertDetailsTvKeySummary = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvKeySummary == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_key_text;
      AppCompatTextView baseAlertDetailsTvKeyText = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvKeyText == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_title;
      AppCompatTextView baseAlertDetailsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvTitle == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_value_area;
      AppCompatTextView baseAlertDetailsTvValueArea = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvValueArea == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_value_end;
      AppCompatTextView baseAlertDetailsTvValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvValueEnd == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_value_source;
      AppCompatTextView baseAlertDetailsTvValueSource = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvValueSource == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_value_start;
      AppCompatTextView baseAlertDetailsTvValueStart = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvValueStart == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_value_summary;
      AppCompatTextView baseAlertDetailsTvValueSummary = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvValueSummary == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_value_text;
      AppCompatTextView baseAlertDetailsTvValueText = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvValueText == null) {
        break missingId;
      }

      id = R.id.base_alert_details_tv_value_text_NestedScrollView;
      NestedScrollView baseAlertDetailsTvValueTextNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDetailsTvValueTextNestedScrollView == null) {
        break missingId;
      }

      id = R.id.base_alert_div_details;
      ConstraintLayout baseAlertDivDetails = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDivDetails == null) {
        break missingId;
      }

      id = R.id.base_alert_div_details_alert;
      ConstraintLayout baseAlertDivDetailsAlert = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDivDetailsAlert == null) {
        break missingId;
      }

      id = R.id.base_alert_div_details_earthquake;
      ConstraintLayout baseAlertDivDetailsEarthquake = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertDivDetailsEarthquake == null) {
        break missingId;
      }

      id = R.id.base_alert_RecyclerView;
      RecyclerView baseAlertRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_alert_tv_no_data;
      AppCompatTextView baseAlertTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertTvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a _HelperRootView, even
      // when every child was found.
      return new BaseViewAlertPageBinding((_HelperRootView) rootView, baseAlertDetailsBarrier,
          baseAlertDetailsIvIcon, baseAlertDetailsTvKeyArea, baseAlertDetailsTvKeyEnd,
          baseAlertDetailsTvKeySource, baseAlertDetailsTvKeyStart, baseAlertDetailsTvKeySummary,
          baseAlertDetailsTvKeyText, baseAlertDetailsTvTitle, baseAlertDetailsTvValueArea,
          baseAlertDetailsTvValueEnd, baseAlertDetailsTvValueSource, baseAlertDetailsTvValueStart,
          baseAlertDetailsTvValueSummary, baseAlertDetailsTvValueText,
          baseAlertDetailsTvValueTextNestedScrollView, baseAlertDivDetails, baseAlertDivDetailsAlert,
          baseAlertDivDetailsEarthquake, baseAlertRecyclerView, baseAlertTvNoData);
    }
    // This line is reached only through a break. For example, if the barrier, icon and key_area
    // views exist but base_alert_details_tv_key_end does not, id still holds
    // R.id.base_alert_details_tv_key_end and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a layout without a required child fails at bind time
    // rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
