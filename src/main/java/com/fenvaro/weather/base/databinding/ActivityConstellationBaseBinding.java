/*
 * Gives typed access to the views of the constellation layout, rooted in a LinearLayout. These are
 * an AppBarLayout, a TabLayout and MainViewPager, two header ConstraintLayouts, constellation
 * icon, name, date and change-button views, loading and error views with a refresh Button, a
 * banner FrameLayout and an included title bar. inflate builds the tree from
 * R.layout.activity_constellation_base and hands it to bind. bind resolves each child by id in a
 * fixed order, stops at the first missing one and wraps the title bar in a
 * LayoutPagerTitleBaseBinding. Only bind reaches the private constructor, so every looked-up field
 * of a built instance is non-null.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.view.MainViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityConstellationBaseBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout as activityRoot. getRoot returns it to satisfy ViewBinding.
   */
  private final LinearLayout rootView;

  public final LinearLayout activityRoot;

  public final AppBarLayout appBar;

  /**
   * constellationHeaderLayout and currentConstellationHeaderLayout are separate ids. Each has its
   * own lookup and its own field.
   */
  public final ConstraintLayout constellationHeaderLayout;

  public final MainViewPager constellationPage;

  public final TabLayout constellationTabLayout;

  public final ConstraintLayout currentConstellationHeaderLayout;

  public final AppCompatTextView errorTextTv;

  public final AppCompatButton itemChangeBtn;

  public final AppCompatTextView itemConstellationDateTv;

  public final AppCompatImageView itemConstellationIcon;

  public final AppCompatTextView itemConstellationNameTv;

  public final FrameLayout layoutBanner;

  public final LinearLayout loadingErrorLayout;

  public final ProgressBar progressCircular;

  public final Button refreshBtn;

  /**
   * Holds the nested binding of the included title layout rather than the included view itself.
   */
  public final LayoutPagerTitleBaseBinding titleView;

  private ActivityConstellationBaseBinding(LinearLayout rootView,
      LinearLayout activityRoot, AppBarLayout appBar,
      ConstraintLayout constellationHeaderLayout,
      MainViewPager constellationPage, TabLayout constellationTabLayout,
      ConstraintLayout currentConstellationHeaderLayout,
      AppCompatTextView errorTextTv, AppCompatButton itemChangeBtn,
      AppCompatTextView itemConstellationDateTv,
      AppCompatImageView itemConstellationIcon,
      AppCompatTextView itemConstellationNameTv, FrameLayout layoutBanner,
      LinearLayout loadingErrorLayout, ProgressBar progressCircular,
      Button refreshBtn, LayoutPagerTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appBar = appBar;
    this.constellationHeaderLayout = constellationHeaderLayout;
    this.constellationPage = constellationPage;
    this.constellationTabLayout = constellationTabLayout;
    this.currentConstellationHeaderLayout = currentConstellationHeaderLayout;
    this.errorTextTv = errorTextTv;
    this.itemChangeBtn = itemChangeBtn;
    this.itemConstellationDateTv = itemConstellationDateTv;
    this.itemConstellationIcon = itemConstellationIcon;
    this.itemConstellationNameTv = itemConstellationNameTv;
    this.layoutBanner = layoutBanner;
    this.loadingErrorLayout = loadingErrorLayout;
    this.progressCircular = progressCircular;
    this.refreshBtn = refreshBtn;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityConstellationBaseBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityConstellationBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_constellation_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConstellationBaseBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // This binding's root is a LinearLayout, not a ConstraintLayout. A layout with a different
      // root class throws ClassCastException here, before any lookup.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constellation_header_layout;
      ConstraintLayout constellationHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constellationHeaderLayout == null) {
        break missingId;
      }

      id = R.id.constellation_page;
      // MainViewPager is a project class. The layout must declare exactly this class or a
      // subclass, or the cast throws ClassCastException instead of reporting a missing id.
      MainViewPager constellationPage = (MainViewPager) ViewBindings.findChildViewById(rootView, id);
      if (constellationPage == null) {
        break missingId;
      }

      id = R.id.constellation_tab_layout;
      TabLayout constellationTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (constellationTabLayout == null) {
        break missingId;
      }

      id = R.id.current_constellation_header_layout;
      ConstraintLayout currentConstellationHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentConstellationHeaderLayout == null) {
        break missingId;
      }

      id = R.id.error_text_tv;
      AppCompatTextView errorTextTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextTv == null) {
        break missingId;
      }

      id = R.id.item_change_btn;
      AppCompatButton itemChangeBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (itemChangeBtn == null) {
        // Example: if the views up to error_text_tv exist but item_change_btn is missing, id holds
        // R.id.item_change_btn at the break. The exception names that resource, and the icon, name
        // and later views are never searched.
        break missingId;
      }

      id = R.id.item_constellation_date_tv;
      AppCompatTextView itemConstellationDateTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConstellationDateTv == null) {
        break missingId;
      }

      id = R.id.item_constellation_icon;
      AppCompatImageView itemConstellationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemConstellationIcon == null) {
        break missingId;
      }

      id = R.id.item_constellation_name_tv;
      AppCompatTextView itemConstellationNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConstellationNameTv == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.loading_error_layout;
      LinearLayout loadingErrorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      // refreshBtn is typed as Button, so this cast also accepts any Button subclass the layout
      // produces.
      Button refreshBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // title_view is looked up and null-checked before LayoutPagerTitleBaseBinding.bind receives
      // it, so a missing include is reported under title_view.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      // Reached only after all fifteen child lookups succeeded. The repeated root cast cannot
      // fail, because activityRoot already passed the same cast.
      return new ActivityConstellationBaseBinding((LinearLayout) rootView, activityRoot, appBar,
          constellationHeaderLayout, constellationPage, constellationTabLayout,
          currentConstellationHeaderLayout, errorTextTv, itemChangeBtn, itemConstellationDateTv,
          itemConstellationIcon, itemConstellationNameTv, layoutBanner, loadingErrorLayout,
          progressCircular, refreshBtn, binding_titleView);
    }
    // Runs only after a break, with id holding the lookup that failed. getResourceName makes it
    // readable for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
