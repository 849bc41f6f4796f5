/*
 * Gives typed access to the launcher animation layout. inflate builds the views from
 * layout_launcher_anim_view and hands the root to bind. bind requires five children: the Lottie
 * animation view, the app name icon and text, a progress bar and the loading city text. None of
 * them is the root, so all five are found by lookup. The order of the lookups decides which ID is
 * reported when several are missing.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutLauncherAnimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final AppCompatImageView ivAppNameIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLoadingCity;

  private LayoutLauncherAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivAnim, @NonNull AppCompatImageView ivAppNameIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAppName,
      @NonNull TextView tvLoadingCity) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivAppNameIcon = ivAppNameIcon;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.tvLoadingCity = tvLoadingCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLauncherAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLauncherAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only layout parameters come from the parent. Attaching is
    // left to the explicit addView, which dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_launcher_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLauncherAnimViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      id = R.id.iv_anim;
      // The cast assumes the layout declares a LottieAnimationView under this ID. Any other view
      // class throws ClassCastException before the null check is reached.
      LottieAnimationView ivAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_anim);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_app_name_icon;
      AppCompatImageView ivAppNameIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_app_name_icon);
      if (ivAppNameIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_loading_city;
      TextView tvLoadingCity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loading_city);
      if (tvLoadingCity == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root is cast to ConstraintLayout only here, so a
      // root of a different type is detected after all children were found.
      return new LayoutLauncherAnimViewBinding((ConstraintLayout) rootView, ivAnim, ivAppNameIcon,
          progressBar, tvAppName, tvLoadingCity);
    }
    // id names the first absent child in lookup order. For example, if both progress_bar and
    // tv_app_name are missing, the break happens at progress_bar, so only that resource name
    // appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
