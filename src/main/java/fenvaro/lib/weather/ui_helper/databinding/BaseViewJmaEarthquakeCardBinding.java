/*
 * Binds the _base_view_jma_earthquake_card layout: a _HelperRootView root holding a
 * ContentLoadingProgressBar and two included earthquake items. bind finds the progress bar, then
 * the item views in the order 0 then 1, wrapping each in a BaseViewJmaEarthquakeItemBinding. That
 * item binding in turn finds the item's description, time and title texts. A missing view at
 * either level ends binding with a NullPointerException naming the ID not found, so a card binding
 * exists only when both items are complete.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewJmaEarthquakeCardBinding implements ViewBinding {
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final ContentLoadingProgressBar baseJmaProgressBar;

  /**
   * Holds a nested binding, so the item's texts are reached as
   * baseViewJmaEarthquakeItem0.baseViewJmaTvTitle and so on. The two item fields share one class
   * but wrap views found under different IDs.
   */
  @NonNull
  public final BaseViewJmaEarthquakeItemBinding baseViewJmaEarthquakeItem0;

  @NonNull
  public final BaseViewJmaEarthquakeItemBinding baseViewJmaEarthquakeItem1;

  /**
   * Private; bind passes in the two item bindings it has already built.
   */
  private BaseViewJmaEarthquakeCardBinding(@NonNull _HelperRootView rootView,
      @NonNull ContentLoadingProgressBar baseJmaProgressBar,
      @NonNull BaseViewJmaEarthquakeItemBinding baseViewJmaEarthquakeItem0,
      @NonNull BaseViewJmaEarthquakeItemBinding baseViewJmaEarthquakeItem1) {
    this.rootView = rootView;
    this.baseJmaProgressBar = baseJmaProgressBar;
    this.baseViewJmaEarthquakeItem0 = baseViewJmaEarthquakeItem0;
    this.baseViewJmaEarthquakeItem1 = baseViewJmaEarthquakeItem1;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewJmaEarthquakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewJmaEarthquakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind working on the layout root rather than the parent; when
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout._base_view_jma_earthquake_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewJmaEarthquakeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.base_jma_ProgressBar;
      ContentLoadingProgressBar baseJmaProgressBar = ViewBindings.findChildViewById(rootView,id);
      if (baseJmaProgressBar == null) {
        break missingId;
      }

      id = R.id.base_view_jma_earthquake_item_0;
      // Fetched as a plain View, because the item binding below does its own typing and casting.
      View baseViewJmaEarthquakeItem0 = ViewBindings.findChildViewById(rootView,id);
      if (baseViewJmaEarthquakeItem0 == null) {
        break missingId;
      }
      // The item bind runs right after item 0's null check. Example: if item 0 lacks its title
      // view, its description and time are found first, the exception names
      // base_view_jma_tv_title, and item 1 is never looked up.
      BaseViewJmaEarthquakeItemBinding baseViewJmaEarthquakeItem0Binding = BaseViewJmaEarthquakeItemBinding.bind(baseViewJmaEarthquakeItem0);

      id = R.id.base_view_jma_earthquake_item_1;
      View baseViewJmaEarthquakeItem1 = ViewBindings.findChildViewById(rootView,id);
      if (baseViewJmaEarthquakeItem1 == null) {
        break missingId;
      }
      BaseViewJmaEarthquakeItemBinding baseViewJmaEarthquakeItem1Binding = BaseViewJmaEarthquakeItemBinding.bind(baseViewJmaEarthquakeItem1);

      // Only the root is cast here; the item roots were already cast to ConstraintLayout inside
      // their own bind calls.
      return new BaseViewJmaEarthquakeCardBinding((_HelperRootView) rootView, baseJmaProgressBar,
          baseViewJmaEarthquakeItem0Binding, baseViewJmaEarthquakeItem1Binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
