/*
 * Binds layout _base_view_jma_report_page: a _JmaReportWebView, a progress bar and a RecyclerView
 * under a _HelperRootView root. inflate creates the tree and calls bind, which looks the three
 * children up in order and throws naming the first absent id.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaReportWebView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewJmaReportPageBinding implements ViewBinding {
  @NonNull
  private final _HelperRootView rootView;

  /**
   * This id is bound as a ConstraintLayout by the earthquake page binding but as a
   * _JmaReportWebView here. Each binding relies on its own layout, so a mismatched view fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final _JmaReportWebView baseJmaDivDetails;

  @NonNull
  public final ContentLoadingProgressBar baseJmaProgressBar;

  @NonNull
  public final RecyclerView baseJmaRecyclerView;

  private BaseViewJmaReportPageBinding(@NonNull _HelperRootView rootView,
      @NonNull _JmaReportWebView baseJmaDivDetails,
      @NonNull ContentLoadingProgressBar baseJmaProgressBar,
      @NonNull RecyclerView baseJmaRecyclerView) {
    this.rootView = rootView;
    this.baseJmaDivDetails = baseJmaDivDetails;
    this.baseJmaProgressBar = baseJmaProgressBar;
    this.baseJmaRecyclerView = baseJmaRecyclerView;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewJmaReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewJmaReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the page itself and can be cast in bind. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout._base_view_jma_report_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewJmaReportPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.base_jma_div_details;
      _JmaReportWebView baseJmaDivDetails = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaDivDetails == null) {
        break missingId;
      }

      id = R.id.base_jma_ProgressBar;
      ContentLoadingProgressBar baseJmaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaProgressBar == null) {
        break missingId;
      }

      id = R.id.base_jma_RecyclerView;
      RecyclerView baseJmaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaRecyclerView == null) {
        break missingId;
      }

      return new BaseViewJmaReportPageBinding((_HelperRootView) rootView, baseJmaDivDetails,
          baseJmaProgressBar, baseJmaRecyclerView);
    }
    // id holds the failing lookup's id. For example, if the list is absent, both earlier lookups
    // succeeded and the message names base_jma_RecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
