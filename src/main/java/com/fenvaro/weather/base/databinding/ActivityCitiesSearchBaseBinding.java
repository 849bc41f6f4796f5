/*
 * Gives typed access to the views of the city-search layout. These include back, clear and search
 * controls, an edit text, a RecyclerView, progress and empty-result views, a JpCityListSelectView,
 * a text view next to it and a banner FrameLayout. inflate builds the tree from
 * R.layout.activity_cities_search_base and hands it to bind. bind resolves each child by id in a
 * fixed order and stops at the first absent one, reporting it by resource name. The private
 * constructor is called only from bind after all lookups succeed, so every looked-up field of an
 * instance is non-null.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityCitiesSearchBaseBinding implements ViewBinding {
  /**
   * Refers to the same object as activityRoot and is exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout activityRoot;

  public final AppCompatImageButton btnBack;

  public final AppCompatImageView btnClear;

  public final AppCompatImageView btnSearch;

  public final AppCompatTextView jpCitiesButton;

  public final JpCityListSelectView jpCitySelectView;

  public final FrameLayout layoutBanner;

  public final LinearLayout progressCircularView;

  public final TextView progressText;

  public final RecyclerView searchRecycler;

  /**
   * searchView is a ConstraintLayout found among the root's descendants. It is a separate view
   * from activityRoot, which is the root itself.
   */
  public final ConstraintLayout searchView;

  public final ProgressBar searchingProgress;

  public final TextView viewSearchResultEmpty;

  public final AppCompatEditText viewSearchTv;

  private ActivityCitiesSearchBaseBinding(ConstraintLayout rootView,
      ConstraintLayout activityRoot, AppCompatImageButton btnBack,
      AppCompatImageView btnClear, AppCompatImageView btnSearch,
      AppCompatTextView jpCitiesButton, JpCityListSelectView jpCitySelectView,
      FrameLayout layoutBanner, LinearLayout progressCircularView,
      TextView progressText, RecyclerView searchRecycler,
      ConstraintLayout searchView, ProgressBar searchingProgress,
      TextView viewSearchResultEmpty, AppCompatEditText viewSearchTv) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.jpCitiesButton = jpCitiesButton;
    this.jpCitySelectView = jpCitySelectView;
    this.layoutBanner = layoutBanner;
    this.progressCircularView = progressCircularView;
    this.progressText = progressText;
    this.searchRecycler = searchRecycler;
    this.searchView = searchView;
    this.searchingProgress = searchingProgress;
    this.viewSearchResultEmpty = viewSearchResultEmpty;
    this.viewSearchTv = viewSearchTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCitiesSearchBaseBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityCitiesSearchBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root instead of the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cities_search_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCitiesSearchBaseBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The root doubles as activityRoot. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException before any child is searched.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.btn_back;
      // Each cast must match the widget class the layout declares. A mismatch throws
      // ClassCastException here, not the NullPointerException thrown for a missing view.
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatImageView btnClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.jp_cities_button;
      AppCompatTextView jpCitiesButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (jpCitiesButton == null) {
        break missingId;
      }

      id = R.id.jp_city_select_view;
      // JpCityListSelectView is a project class, so changing its class or package in the layout
      // requires changing this cast and the field type together.
      JpCityListSelectView jpCitySelectView = (JpCityListSelectView) ViewBindings.findChildViewById(rootView, id);
      if (jpCitySelectView == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.progress_circular_view;
      LinearLayout progressCircularView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressCircularView == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Example: if every view up to search_recycler exists but search_view does not, id holds
      // R.id.search_view at the break. The error names search_view, and searching_progress and
      // later views are never looked up.
      ConstraintLayout searchView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searching_progress;
      ProgressBar searchingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchingProgress == null) {
        break missingId;
      }

      id = R.id.view_search_result_empty;
      TextView viewSearchResultEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSearchResultEmpty == null) {
        break missingId;
      }

      id = R.id.view_search_tv;
      AppCompatEditText viewSearchTv = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (viewSearchTv == null) {
        // This is the last lookup, so reaching the constructor call means all thirteen searched
        // children were found.
        break missingId;
      }

      // The root is cast again for the private rootView field. That cast cannot fail, because the
      // same cast already succeeded for activityRoot.
      return new ActivityCitiesSearchBaseBinding((ConstraintLayout) rootView, activityRoot, btnBack,
          btnClear, btnSearch, jpCitiesButton, jpCitySelectView, layoutBanner, progressCircularView,
          progressText, searchRecycler, searchView, searchingProgress, viewSearchResultEmpty,
          viewSearchTv);
    }
    // Runs only after a break, with id still holding the last id tried. getResourceName converts
    // it to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
