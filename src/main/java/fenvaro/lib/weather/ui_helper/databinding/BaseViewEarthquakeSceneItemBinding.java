/*
 * Turns the earthquake scene item layout into a set of typed view references. The inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up each
 * required child by id, casts it to its declared widget type and hands them all to the private
 * constructor. The resulting object holds only final references, so it stays tied to the one view
 * tree it was bound to. If any required child is absent, bind reports the first missing id by
 * resource name instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

import weather.radar.R;

public final class BaseViewEarthquakeSceneItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind gets it by casting the view it was given, so the layout's
   * top-level element has to be a _HelperRootView or that cast fails.
   */
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final Barrier baseBarrier;

  @NonNull
  public final ConstraintLayout baseEarthquakeDivDetails;

  @NonNull
  public final ConstraintLayout baseEarthquakeDivItem;

  @NonNull
  public final AppCompatImageView baseEarthquakeIvDepth;

  @NonNull
  public final AppCompatImageView baseEarthquakeIvLocation;

  @NonNull
  public final View baseEarthquakeLine1;

  @NonNull
  public final View baseEarthquakeLine2;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvDepthKey;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvDepthValue;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvDepthValueAnchor;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvDetail;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvLocationKey;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvLocationValue;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvLocationValueAnchor;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvMag;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvTime;

  @NonNull
  public final AppCompatTextView baseEarthquakeTvTitle;

  @NonNull
  public final Guideline baseGuideline;

  /**
   * Only reached from bind after every lookup has succeeded, so none of the stored fields can be
   * null. The argument order here must match the call in bind exactly.
   */
  private BaseViewEarthquakeSceneItemBinding(@NonNull _HelperRootView rootView,
      @NonNull Barrier baseBarrier, @NonNull ConstraintLayout baseEarthquakeDivDetails,
      @NonNull ConstraintLayout baseEarthquakeDivItem,
      @NonNull AppCompatImageView baseEarthquakeIvDepth,
      @NonNull AppCompatImageView baseEarthquakeIvLocation, @NonNull View baseEarthquakeLine1,
      @NonNull View baseEarthquakeLine2, @NonNull AppCompatTextView baseEarthquakeTvDepthKey,
      @NonNull AppCompatTextView baseEarthquakeTvDepthValue,
      @NonNull AppCompatTextView baseEarthquakeTvDepthValueAnchor,
      @NonNull AppCompatTextView baseEarthquakeTvDetail,
      @NonNull AppCompatTextView baseEarthquakeTvLocationKey,
      @NonNull AppCompatTextView baseEarthquakeTvLocationValue,
      @NonNull AppCompatTextView baseEarthquakeTvLocationValueAnchor,
      @NonNull AppCompatTextView baseEarthquakeTvMag, @NonNull AppCompatTextView baseEarthquakeTvTime,
      @NonNull AppCompatTextView baseEarthquakeTvTitle, @NonNull Guideline baseGuideline) {
    this.rootView = rootView;
    this.baseBarrier = baseBarrier;
    this.baseEarthquakeDivDetails = baseEarthquakeDivDetails;
    this.baseEarthquakeDivItem = baseEarthquakeDivItem;
    this.baseEarthquakeIvDepth = baseEarthquakeIvDepth;
    this.baseEarthquakeIvLocation = baseEarthquakeIvLocation;
    this.baseEarthquakeLine1 = baseEarthquakeLine1;
    this.baseEarthquakeLine2 = baseEarthquakeLine2;
    this.baseEarthquakeTvDepthKey = baseEarthquakeTvDepthKey;
    this.baseEarthquakeTvDepthValue = baseEarthquakeTvDepthValue;
    this.baseEarthquakeTvDepthValueAnchor = baseEarthquakeTvDepthValueAnchor;
    this.baseEarthquakeTvDetail = baseEarthquakeTvDetail;
    this.baseEarthquakeTvLocationKey = baseEarthquakeTvLocationKey;
    this.baseEarthquakeTvLocationValue = baseEarthquakeTvLocationValue;
    this.baseEarthquakeTvLocationValueAnchor = baseEarthquakeTvLocationValueAnchor;
    this.baseEarthquakeTvMag = baseEarthquakeTvMag;
    this.baseEarthquakeTvTime = baseEarthquakeTvTime;
    this.baseEarthquakeTvTitle = baseEarthquakeTvTitle;
    this.baseGuideline = baseGuideline;
  }

  /**
   * Returns the view bind was called with, typed as _HelperRootView so callers need no cast.
   */
  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static BaseViewEarthquakeSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static BaseViewEarthquakeSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. The return value stays the inflated root rather than the parent, and bind needs that
    // root as its starting point.
    View root = inflater.inflate(R.layout._base_view_earthquake_scene_item, parent, false);
    // Attaching by hand after inflation gives the same end result as attachToRoot true, but root
    // keeps pointing at the item view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first lookup that returns null; on
   * success every field is non-null. For example, if base_barrier is found but
   * base_earthquake_div_details is not, id still holds the div_details id when the block is left.
   * The exception then names that view, and no later lookup runs.
   */
  @NonNull
  public static BaseViewEarthquakeSceneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_barrier;
      // findChildViewById searches below rootView rather than matching rootView itself. If a view
      // with this id is found but is of another class, the cast throws ClassCastException instead
      // of the missing-view error.
      Barrier baseBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (baseBarrier == null) {
        break missingId;
      }

      id = R.id.base_earthquake_div_details;
      ConstraintLayout baseEarthquakeDivDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeDivDetails == null) {
        break missingId;
      }

      id = R.id.base_earthquake_div_item;
      ConstraintLayout baseEarthquakeDivItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeDivItem == null) {
        break missingId;
      }

      id = R.id.base_earthquake_iv_depth;
      AppCompatImageView baseEarthquakeIvDepth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeIvDepth == null) {
        break missingId;
      }

      id = R.id.base_earthquake_iv_location;
      AppCompatImageView baseEarthquakeIvLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeIvLocation == null) {
        break missingId;
      }

      id = R.id.base_earthquake_line_1;
      // The two line views are kept as plain View, so a widget of any type is accepted for these
      // ids without a cast.
      View baseEarthquakeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeLine1 == null) {
        break missingId;
      }

      id = R.id.base_earthquake_line_2;
      View baseEarthquakeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeLine2 == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_depth_key;
      AppCompatTextView baseEarthquakeTvDepthKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvDepthKey == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_depth_value;
      AppCompatTextView baseEarthquakeTvDepthValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvDepthValue == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_depth_value_anchor;
      AppCompatTextView baseEarthquakeTvDepthValueAnchor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvDepthValueAnchor == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_detail;
      AppCompatTextView baseEarthquakeTvDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvDetail == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_location_key;
      AppCompatTextView baseEarthquakeTvLocationKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvLocationKey == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_location_value;
      AppCompatTextView baseEarthquakeTvLocationValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvLocationValue == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_location_value_anchor;
      AppCompatTextView baseEarthquakeTvLocationValueAnchor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvLocationValueAnchor == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_mag;
      AppCompatTextView baseEarthquakeTvMag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvMag == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_time;
      AppCompatTextView baseEarthquakeTvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvTime == null) {
        break missingId;
      }

      id = R.id.base_earthquake_tv_title;
      AppCompatTextView baseEarthquakeTvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseEarthquakeTvTitle == null) {
        break missingId;
      }

      id = R.id.base_guideline;
      Guideline baseGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (baseGuideline == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a wrong root type shows up
      // as a ClassCastException even when no child is missing.
      return new BaseViewEarthquakeSceneItemBinding((_HelperRootView) rootView, baseBarrier,
          baseEarthquakeDivDetails, baseEarthquakeDivItem, baseEarthquakeIvDepth,
          baseEarthquakeIvLocation, baseEarthquakeLine1, baseEarthquakeLine2,
          baseEarthquakeTvDepthKey, baseEarthquakeTvDepthValue, baseEarthquakeTvDepthValueAnchor,
          baseEarthquakeTvDetail, baseEarthquakeTvLocationKey, baseEarthquakeTvLocationValue,
          baseEarthquakeTvLocationValueAnchor, baseEarthquakeTvMag, baseEarthquakeTvTime,
          baseEarthquakeTvTitle, baseGuideline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
