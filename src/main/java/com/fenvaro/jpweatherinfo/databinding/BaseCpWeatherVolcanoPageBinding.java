/*
 * Binds the views of the base_cp_weather_volcano_page layout to typed fields, so callers reach a
 * detail panel, two ContentLoadingProgressBar views, a RecyclerView and two text views without
 * repeated lookups. The inflate methods inflate the layout and hand the result to bind, and bind
 * can also be called directly on a root that is already inflated. bind looks up each child by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpWeatherVolcanoPageBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout divDetailRoot;

  @NonNull
  public final ContentLoadingProgressBar loadingDetailProgress;

  @NonNull
  public final ContentLoadingProgressBar loadingListProgress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BaseCpWeatherVolcanoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout divDetailRoot, @NonNull ContentLoadingProgressBar loadingDetailProgress,
      @NonNull ContentLoadingProgressBar loadingListProgress, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divDetailRoot = divDetailRoot;
    this.loadingDetailProgress = loadingDetailProgress;
    this.loadingListProgress = loadingListProgress;
    this.rvList = rvList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpWeatherVolcanoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes have no container to resolve against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpWeatherVolcanoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params.
    // Attaching is done by addView below, which keeps the returned root as the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.base_cp_weather_volcano_page, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpWeatherVolcanoPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was looking for,
    // which skips the constructor. A successful run never reaches the end of the block because it
    // returns inside.
    missingId: {
      id = R.id.div_detail_root;
      ConstraintLayout divDetailRoot = ViewBindings.findChildViewById(rootView, R.id.div_detail_root);
      if (divDetailRoot == null) {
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

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is found.
      return new BaseCpWeatherVolcanoPageBinding((ConstraintLayout) rootView, divDetailRoot,
          loadingDetailProgress, loadingListProgress, rvList, tvDescription, tvTitle);
    }
    // Turns the numeric id into its resource name for the exception message. Only the first
    // missing view is reported, because the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
