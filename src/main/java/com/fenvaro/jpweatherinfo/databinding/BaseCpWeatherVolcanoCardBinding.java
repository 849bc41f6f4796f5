/*
 * Binds the base_cp_weather_volcano_card layout, a root ConstraintLayout holding a
 * ContentLoadingProgressBar and a RecyclerView. inflate builds the tree, attaches it only on
 * request and passes it to bind. bind looks up both children by ID and returns the holder only
 * when both exist; otherwise it throws, naming the missing ID.
 */
package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class BaseCpWeatherVolcanoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvList;

  private BaseCpWeatherVolcanoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpWeatherVolcanoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpWeatherVolcanoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only uses parent for layout params. The explicit
    // addView performs any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_cp_weather_volcano_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpWeatherVolcanoCardBinding bind(@NonNull View rootView) {
    int id;
    // loading_progress is checked before rv_list, and id is updated before each check. If both are
    // absent, the break happens at the first check, so the message names only loading_progress.
    missingId: {
      id = R.id.loading_progress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.loading_progress);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new BaseCpWeatherVolcanoCardBinding((ConstraintLayout) rootView, loadingProgress,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
