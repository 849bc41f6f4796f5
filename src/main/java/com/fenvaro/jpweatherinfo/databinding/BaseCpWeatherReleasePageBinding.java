/*
 * Binds the base_cp_weather_release_page layout, whose root ConstraintLayout contains a
 * FrameLayout, a nested ConstraintLayout, two ContentLoadingProgressBars, a RecyclerView and a
 * TextView. Both inflate paths create the tree and pass it to bind. bind resolves the six children
 * in a fixed order and throws, naming the first ID it cannot find. Only a fully resolved set
 * produces a holder.
 */
package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class BaseCpWeatherReleasePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divWeblayoutParent;

  /**
   * divWeblayoutRoot is a ConstraintLayout found inside the root. It is a different view from the
   * root ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout divWeblayoutRoot;

  /**
   * The two progress bars are bound under separate IDs, loading_detail_progress and
   * loading_list_progress, so each is a distinct view that can be shown or hidden independently.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingDetailProgress;

  @NonNull
  public final ContentLoadingProgressBar loadingListProgress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDataComeFrom;

  private BaseCpWeatherReleasePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divWeblayoutParent, @NonNull ConstraintLayout divWeblayoutRoot,
      @NonNull ContentLoadingProgressBar loadingDetailProgress,
      @NonNull ContentLoadingProgressBar loadingListProgress, @NonNull RecyclerView rvList,
      @NonNull TextView tvDataComeFrom) {
    this.rootView = rootView;
    this.divWeblayoutParent = divWeblayoutParent;
    this.divWeblayoutRoot = divWeblayoutRoot;
    this.loadingDetailProgress = loadingDetailProgress;
    this.loadingListProgress = loadingListProgress;
    this.rvList = rvList;
    this.tvDataComeFrom = tvDataComeFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpWeatherReleasePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpWeatherReleasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the root, while parent still provides
    // layout params. addView below attaches it only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.base_cp_weather_release_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpWeatherReleasePageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. If div_weblayout_parent, div_weblayout_root and
    // loading_detail_progress are found but loading_list_progress is not, the break leaves id at
    // R.id.loading_list_progress, and the message names that ID.
    missingId: {
      id = R.id.div_weblayout_parent;
      FrameLayout divWeblayoutParent = ViewBindings.findChildViewById(rootView, R.id.div_weblayout_parent);
      if (divWeblayoutParent == null) {
        break missingId;
      }

      id = R.id.div_weblayout_root;
      ConstraintLayout divWeblayoutRoot = ViewBindings.findChildViewById(rootView, R.id.div_weblayout_root);
      if (divWeblayoutRoot == null) {
        break missingId;
      }

      id = R.id.loading_detail_progress;
      ContentLoadingProgressBar loadingDetailProgress = ViewBindings.findChildViewById(rootView, R.id.loading_detail_progress);
      if (loadingDetailProgress == null) {
        break missingId;
      }

      id = R.id.loading_list_progress;
      ContentLoadingProgressBar loadingListProgress = ViewBindings.findChildViewById(rootView, R.id.loading_list_progress);
      if (loadingListProgress == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_data_come_from;
      TextView tvDataComeFrom = ViewBindings.findChildViewById(rootView, R.id.tv_data_come_from);
      if (tvDataComeFrom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new BaseCpWeatherReleasePageBinding((ConstraintLayout) rootView, divWeblayoutParent,
          divWeblayoutRoot, loadingDetailProgress, loadingListProgress, rvList, tvDataComeFrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
