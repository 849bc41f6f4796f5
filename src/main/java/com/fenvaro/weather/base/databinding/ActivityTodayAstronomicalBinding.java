/*
 * Binds the activity_today_astronomical layout, with typed fields for a PhotoView, several text
 * views, a banner container, a loading area with a progress bar and a refresh button, and an
 * included title bar. inflate builds the tree and passes it to bind. bind checks eleven ids in a
 * fixed order and constructs the binding only when all are found; otherwise it throws, naming the
 * first missing id. The root LinearLayout is stored twice, as rootView and activityRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.widget.photo.PhotoView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Every field is non-null once a binding exists, because only bind calls the private constructor,
 * and it does so only after all lookups pass.
 */
public final class ActivityTodayAstronomicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here without looking up an id.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final AppCompatTextView astCopyrightName;

  @NonNull
  public final AppCompatTextView astDate;

  @NonNull
  public final AppCompatTextView astExplanation;

  /**
   * PhotoView is a project view class; the binding only stores the reference and configures
   * nothing on it.
   */
  @NonNull
  public final PhotoView astImage;

  @NonNull
  public final AppCompatTextView astTitle;

  @NonNull
  public final AppCompatTextView errorTextTv;

  @NonNull
  public final FrameLayout layoutBanner;

  /**
   * loadingErrorLayout, loadingPb and refreshBtn are separate fields found by separate ids. The
   * binding shows or hides none of them, so their visibility is whatever the layout or callers
   * set.
   */
  @NonNull
  public final LinearLayout loadingErrorLayout;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  private ActivityTodayAstronomicalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AppCompatTextView astCopyrightName,
      @NonNull AppCompatTextView astDate, @NonNull AppCompatTextView astExplanation,
      @NonNull PhotoView astImage, @NonNull AppCompatTextView astTitle,
      @NonNull AppCompatTextView errorTextTv, @NonNull FrameLayout layoutBanner,
      @NonNull LinearLayout loadingErrorLayout, @NonNull ProgressBar loadingPb,
      @NonNull Button refreshBtn, @NonNull LayoutPagerTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.astCopyrightName = astCopyrightName;
    this.astDate = astDate;
    this.astExplanation = astExplanation;
    this.astImage = astImage;
    this.astTitle = astTitle;
    this.errorTextTv = errorTextTv;
    this.layoutBanner = layoutBanner;
    this.loadingErrorLayout = loadingErrorLayout;
    this.loadingPb = loadingPb;
    this.refreshBtn = refreshBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayAstronomicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayAstronomicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false gives the root layout params for that parent. The
    // explicit addView below then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_today_astronomical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayAstronomicalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root without an id check means a root that is not a LinearLayout fails with
      // ClassCastException before any lookup runs.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.ast_copyright_name;
      AppCompatTextView astCopyrightName = ViewBindings.findChildViewById(rootView, id);
      if (astCopyrightName == null) {
        break missingId;
      }

      id = R.id.ast_date;
      AppCompatTextView astDate = ViewBindings.findChildViewById(rootView, id);
      if (astDate == null) {
        break missingId;
      }

      id = R.id.ast_explanation;
      AppCompatTextView astExplanation = ViewBindings.findChildViewById(rootView, id);
      if (astExplanation == null) {
        break missingId;
      }

      id = R.id.ast_image;
      // The generic lookup is cast to PhotoView at this assignment, so a view with this id but a
      // different class throws ClassCastException here instead of reaching the missing-view
      // branch.
      PhotoView astImage = ViewBindings.findChildViewById(rootView, id);
      if (astImage == null) {
        break missingId;
      }

      id = R.id.ast_title;
      AppCompatTextView astTitle = ViewBindings.findChildViewById(rootView, id);
      if (astTitle == null) {
        break missingId;
      }

      id = R.id.error_text_tv;
      AppCompatTextView errorTextTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTv == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.loading_error_layout;
      LinearLayout loadingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorLayout == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding, and only the wrapper is kept.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      // Reached only after all eleven lookups returned non-null; the root is cast again for
      // rootView, so it and activityRoot are the same object.
      return new ActivityTodayAstronomicalBinding((LinearLayout) rootView, activityRoot,
          astCopyrightName, astDate, astExplanation, astImage, astTitle, errorTextTv, layoutBanner,
          loadingErrorLayout, loadingPb, refreshBtn, binding_titleView);
    }
    // Resolves the id left by the failed lookup, which is the first missing view in lookup order,
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
