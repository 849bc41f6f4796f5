/*
 * Binds the health screen layout, whose top view is a ConstraintLayout, to typed fields: an icon,
 * two text views, a scroll area, a list, a loading bar, a banner container and a nested title
 * binding. inflate builds the tree from activity_weather_health_base and passes the root to bind.
 * bind looks up each required child in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first child not found.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class ActivityWeatherHealthBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final AppCompatImageView iconLife;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerHealth;

  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  @NonNull
  public final TextView tvLifeName;

  @NonNull
  public final TextView tvLifeText;

  @NonNull
  public final NestedScrollView viewHealthDetail;

  /**
   * Private; instances come only from bind, after all of its lookups have succeeded.
   */
  private ActivityWeatherHealthBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull AppCompatImageView iconLife,
      @NonNull FrameLayout layoutBanner, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerHealth, @NonNull LayoutPagerTitleBaseBinding titleView,
      @NonNull TextView tvLifeName, @NonNull TextView tvLifeText,
      @NonNull NestedScrollView viewHealthDetail) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.iconLife = iconLife;
    this.layoutBanner = layoutBanner;
    this.progressBar = progressBar;
    this.recyclerHealth = recyclerHealth;
    this.titleView = titleView;
    this.tvLifeName = tvLifeName;
    this.tvLifeText = tvLifeText;
    this.viewHealthDetail = viewHealthDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherHealthBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherHealthBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; the view is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_health_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherHealthBaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Unlike the other screens, the top view must be a ConstraintLayout; any other type throws
      // ClassCastException here.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.icon_life;
      AppCompatImageView iconLife = ViewBindings.findChildViewById(rootView, id);
      if (iconLife == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // The id is used as named, in camelCase unlike the others; renaming it in the layout changes
      // this constant's name too.
      id = R.id.progressBar;
      // Typed as ContentLoadingProgressBar, so a plain ProgressBar with this id fails the cast
      // inside the lookup.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_health;
      RecyclerView recyclerHealth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHealth == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Bound in the middle of the sequence, so a failure in the nested bind stops the three
      // lookups that follow.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      id = R.id.tv_life_name;
      TextView tvLifeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeName == null) {
        break missingId;
      }

      id = R.id.tv_life_text;
      TextView tvLifeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeText == null) {
        break missingId;
      }

      id = R.id.view_health_detail;
      NestedScrollView viewHealthDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthDetail == null) {
        break missingId;
      }

      // Every required child was found; the root is passed twice, once as rootView and once as
      // activityRoot.
      return new ActivityWeatherHealthBaseBinding((ConstraintLayout) rootView, activityRoot,
          iconLife, layoutBanner, progressBar, recyclerHealth, binding_titleView, tvLifeName,
          tvLifeText, viewHealthDetail);
    }
    // Reached only through a break, so id names the view that failed, for example
    // R.id.tv_life_text if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
