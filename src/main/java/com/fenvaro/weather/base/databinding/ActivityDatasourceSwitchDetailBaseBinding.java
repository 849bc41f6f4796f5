/*
 * Binds the activity_datasource_switch_detail_base layout. inflate creates the view tree and hands
 * it to bind, which finds each required child by ID and casts it. The binding is built only when
 * all of them are present, so callers get either a complete object or an exception. Besides a
 * confirm button, a banner frame and an included title layout, it holds a frame, a MainViewPager,
 * a TabLayout and a subtitle text view.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.view.MainViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityDatasourceSwitchDetailBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, cast in bind rather than searched for.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final CardView divConfirm;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutDatasourceFrame;

  /**
   * Typed as MainViewPager, so the view with this ID must be that class or a subclass; any other
   * pager class fails the cast in bind.
   */
  @NonNull
  public final MainViewPager layoutDatasourcePager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textDatasourceSubTitle;

  /**
   * Binding of the included title layout rather than a View; the title's children are reached
   * through it.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ActivityDatasourceSwitchDetailBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull AppCompatTextView btnConfirm,
      @NonNull CardView divConfirm, @NonNull FrameLayout layoutBanner,
      @NonNull FrameLayout layoutDatasourceFrame, @NonNull MainViewPager layoutDatasourcePager,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView textDatasourceSubTitle,
      @NonNull LayoutPagerTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnConfirm = btnConfirm;
    this.divConfirm = divConfirm;
    this.layoutBanner = layoutBanner;
    this.layoutDatasourceFrame = layoutDatasourceFrame;
    this.layoutDatasourcePager = layoutDatasourcePager;
    this.tabLayout = tabLayout;
    this.textDatasourceSubTitle = textDatasourceSubTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatasourceSwitchDetailBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatasourceSwitchDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; parent only supplies
    // the type of layout params.
    View root = inflater.inflate(R.layout.activity_datasource_switch_detail_base, parent, false);
    // Manual attach requires a non-null parent; with a null parent here addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatasourceSwitchDetailBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      // Setting id before each search is what lets the throw below name the missing view; lookups
      // run in a fixed order, so only the first absent ID is reported even if several are missing.
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.div_confirm;
      CardView divConfirm = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (divConfirm == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_datasource_frame;
      FrameLayout layoutDatasourceFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDatasourceFrame == null) {
        break missingId;
      }

      id = R.id.layout_datasource_pager;
      // A view with this ID but of a different class fails here with ClassCastException, not with
      // the missing-view exception.
      MainViewPager layoutDatasourcePager = (MainViewPager) ViewBindings.findChildViewById(rootView, id);
      if (layoutDatasourcePager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_datasource_sub_title;
      AppCompatTextView textDatasourceSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDatasourceSubTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title is found as a plain View and wrapped in its own binding, which the titleView
      // field then holds.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      return new ActivityDatasourceSwitchDetailBaseBinding((ConstraintLayout) rootView,
          activityRoot, btnConfirm, divConfirm, layoutBanner, layoutDatasourceFrame,
          layoutDatasourcePager, tabLayout, textDatasourceSubTitle, binding_titleView);
    }
    // Only reached through a break; id then holds the absent view's ID, turned into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
