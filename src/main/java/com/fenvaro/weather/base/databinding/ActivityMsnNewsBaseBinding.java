/*
 * Binds the activity_msn_news_base layout: a ConstraintLayout root holding a progress bar, a
 * RecyclerView, a SmartRefreshLayout with a ClassicsHeader, and an included title section. The
 * included section is exposed as its own LayoutPagerTitleBaseBinding rather than as a bare view.
 * Both inflate methods finish in bind, which checks the five child IDs in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityMsnNewsBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final ProgressBar newsPb;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding, so the title's own children are reached through this object instead of
   * a View field.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  private ActivityMsnNewsBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull ProgressBar newsPb,
      @NonNull RecyclerView recyclerNews, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutPagerTitleBaseBinding titleView) {
    // Stores the already resolved views; the private constructor is reached only through bind,
    // after every lookup has passed.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.newsPb = newsPb;
    this.recyclerNews = recyclerNews;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsnNewsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsnNewsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the parent is added to explicitly
    // below, so a null parent then throws.
    View root = inflater.inflate(R.layout.activity_msn_news_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsnNewsBaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.news_pb;
      ProgressBar newsPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (newsPb == null) {
        break missingId;
      }

      id = R.id.recycler_news;
      RecyclerView recyclerNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = (ClassicsHeader) ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Fetched as a plain View with no cast, because it is wrapped in its own binding on the next
      // lines.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the title view has been found, so the nested bind always receives a
      // non-null view.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      return new ActivityMsnNewsBaseBinding((ConstraintLayout) rootView, activityRoot, newsPb,
          recyclerNews, refreshHeader, refreshLayout, binding_titleView);
    }
    // id holds the ID of the failed lookup; if news_pb and title_view are both missing, news_pb is
    // checked first and is the only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
