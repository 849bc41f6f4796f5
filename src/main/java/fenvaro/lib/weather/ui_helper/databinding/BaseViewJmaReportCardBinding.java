/*
 * Binds layout _base_view_jma_report_card: a progress bar and four rows, each row wrapped in its
 * own BaseViewJmaEarthquakeItemBinding. inflate builds the tree and calls bind. bind finds the
 * progress bar, then finds each row's root by id and binds it at once, and finally casts the card
 * root to _HelperRootView. The four row fields are distinct bindings, numbered 0 to 3 in the order
 * their ids are looked up.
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

public final class BaseViewJmaReportCardBinding implements ViewBinding {
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final ContentLoadingProgressBar baseJmaProgressBar;

  /**
   * The rows are separate fields rather than an array, so code that walks them must name each one.
   * A fifth row needs its own id, field, constructor parameter and bind step.
   */
  @NonNull
  public final BaseViewJmaEarthquakeItemBinding baseViewJmaReportItem0;

  @NonNull
  public final BaseViewJmaEarthquakeItemBinding baseViewJmaReportItem1;

  @NonNull
  public final BaseViewJmaEarthquakeItemBinding baseViewJmaReportItem2;

  @NonNull
  public final BaseViewJmaEarthquakeItemBinding baseViewJmaReportItem3;

  private BaseViewJmaReportCardBinding(@NonNull _HelperRootView rootView,
      @NonNull ContentLoadingProgressBar baseJmaProgressBar,
      @NonNull BaseViewJmaEarthquakeItemBinding baseViewJmaReportItem0,
      @NonNull BaseViewJmaEarthquakeItemBinding baseViewJmaReportItem1,
      @NonNull BaseViewJmaEarthquakeItemBinding baseViewJmaReportItem2,
      @NonNull BaseViewJmaEarthquakeItemBinding baseViewJmaReportItem3) {
    this.rootView = rootView;
    this.baseJmaProgressBar = baseJmaProgressBar;
    this.baseViewJmaReportItem0 = baseViewJmaReportItem0;
    this.baseViewJmaReportItem1 = baseViewJmaReportItem1;
    this.baseViewJmaReportItem2 = baseViewJmaReportItem2;
    this.baseViewJmaReportItem3 = baseViewJmaReportItem3;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewJmaReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewJmaReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the card itself; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout._base_view_jma_report_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewJmaReportCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The same id name is used by both page bindings. Lookups search only this card's root, so
      // each layout finds its own bar.
      id = R.id.base_jma_ProgressBar;
      ContentLoadingProgressBar baseJmaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaProgressBar == null) {
        break missingId;
      }

      id = R.id.base_view_jma_report_item_0;
      // Found as a plain View. Any further type requirement is left to
      // BaseViewJmaEarthquakeItemBinding.bind, which receives it next.
      View baseViewJmaReportItem0 = ViewBindings.findChildViewById(rootView, id);
      if (baseViewJmaReportItem0 == null) {
        break missingId;
      }
      // Binding each row right after finding it means anything raised by the nested bind for row 0
      // comes before rows 1 to 3 are looked up.
      BaseViewJmaEarthquakeItemBinding binding_baseViewJmaReportItem0 = BaseViewJmaEarthquakeItemBinding.bind(baseViewJmaReportItem0);

      id = R.id.base_view_jma_report_item_1;
      View baseViewJmaReportItem1 = ViewBindings.findChildViewById(rootView, id);
      if (baseViewJmaReportItem1 == null) {
        break missingId;
      }
      BaseViewJmaEarthquakeItemBinding binding_baseViewJmaReportItem1 = BaseViewJmaEarthquakeItemBinding.bind(baseViewJmaReportItem1);

      id = R.id.base_view_jma_report_item_2;
      View baseViewJmaReportItem2 = ViewBindings.findChildViewById(rootView, id);
      if (baseViewJmaReportItem2 == null) {
        break missingId;
      }
      BaseViewJmaEarthquakeItemBinding binding_baseViewJmaReportItem2 = BaseViewJmaEarthquakeItemBinding.bind(baseViewJmaReportItem2);

      id = R.id.base_view_jma_report_item_3;
      View baseViewJmaReportItem3 = ViewBindings.findChildViewById(rootView, id);
      if (baseViewJmaReportItem3 == null) {
        break missingId;
      }
      BaseViewJmaEarthquakeItemBinding binding_baseViewJmaReportItem3 = BaseViewJmaEarthquakeItemBinding.bind(baseViewJmaReportItem3);

      // The root cast comes last, after the bar and all four rows have been found and bound.
      return new BaseViewJmaReportCardBinding((_HelperRootView) rootView, baseJmaProgressBar,
          binding_baseViewJmaReportItem0, binding_baseViewJmaReportItem1,
          binding_baseViewJmaReportItem2, binding_baseViewJmaReportItem3);
    }
    // Only a missing progress bar or row root lands here, with id holding that view's id. For
    // example, it names base_view_jma_report_item_2 when the third row is absent. Whatever a
    // nested bind raises is not caught and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
