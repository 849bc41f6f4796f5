/*
 * Binds the smart_alert_remind_layout layout, the largest binding here, with eighteen required
 * child views under a ConstraintLayout root. Inflation never attaches through the inflater and
 * always ends in bind. bind looks up each view by id in declaration order and stops at the first
 * that is absent, reporting it by resource name in a NullPointerException. When every lookup
 * succeeds, the views are handed positionally to the private constructor, which stores them in
 * final public fields. A binding therefore either exposes every view non-null or is never created.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class SoldeNorRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the public views below is required, and bind fills every one. A layout lacking any of
   * these ids cannot be bound at all.
   */
  @NonNull
  public final FrameLayout divAlertDetail;

  @NonNull
  public final ConstraintLayout divAlertDetailOriginalText;

  @NonNull
  public final ConstraintLayout divClAreaLayout;

  @NonNull
  public final ConstraintLayout divClSourceLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollviewLayout;

  /**
   * tvAlertTitle, tvSummaryContent, tvTextContent, tvTextTitle and the four tvTitle views are
   * plain TextView, while tvArea, tvEndTime, tvSource and tvStartTime are AppCompatTextView. Each
   * declared type must be a class the layout's view actually has, because bind's assignment casts
   * to it.
   */
  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final TextView tvSummaryContent;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTitleArea;

  @NonNull
  public final TextView tvTitleEndTime;

  @NonNull
  public final TextView tvTitleSource;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Takes the views in the same order bind finds them. With eighteen views plus the root, keeping
   * argument order aligned is what matters when fields are added or removed.
   */
  private SoldeNorRemindLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divAlertDetail, @NonNull ConstraintLayout divAlertDetailOriginalText,
      @NonNull ConstraintLayout divClAreaLayout, @NonNull ConstraintLayout divClSourceLayout,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollviewLayout,
      @NonNull TextView tvAlertTitle, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvSource,
      @NonNull AppCompatTextView tvStartTime, @NonNull TextView tvSummaryContent,
      @NonNull TextView tvTextContent, @NonNull TextView tvTextTitle, @NonNull TextView tvTitleArea,
      @NonNull TextView tvTitleEndTime, @NonNull TextView tvTitleSource,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.divAlertDetail = divAlertDetail;
    this.divAlertDetailOriginalText = divAlertDetailOriginalText;
    this.divClAreaLayout = divClAreaLayout;
    this.divClSourceLayout = divClSourceLayout;
    this.rvList = rvList;
    this.scrollviewLayout = scrollviewLayout;
    this.tvAlertTitle = tvAlertTitle;
    this.tvArea = tvArea;
    this.tvEndTime = tvEndTime;
    this.tvSource = tvSource;
    this.tvStartTime = tvStartTime;
    this.tvSummaryContent = tvSummaryContent;
    this.tvTextContent = tvTextContent;
    this.tvTextTitle = tvTextTitle;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleEndTime = tvTitleEndTime;
    this.tvTitleSource = tvTitleSource;
    this.tvTitleTime = tvTitleTime;
  }

  /**
   * Returns the ConstraintLayout that bind cast the root to, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldeNorRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldeNorRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated ConstraintLayout is returned
    // and handed to bind. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.smart_alert_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldeNorRemindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run top to bottom. If both tv_area and tv_source were absent, the break after
    // tv_area fires first and only tv_area is named.
    missingId: {
      id = R.id.div_alert_detail;
      FrameLayout divAlertDetail = ViewBindings.findChildViewById(rootView, id);
      if (divAlertDetail == null) {
        break missingId;
      }

      // Containers like this one, and the views inside them, are found directly from rootView
      // because the search covers every descendant below it, not only direct children.
      id = R.id.div_alert_detail_original_text;
      ConstraintLayout divAlertDetailOriginalText = ViewBindings.findChildViewById(rootView, id);
      if (divAlertDetailOriginalText == null) {
        break missingId;
      }

      id = R.id.div_cl_area_layout;
      ConstraintLayout divClAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (divClAreaLayout == null) {
        break missingId;
      }

      id = R.id.div_cl_source_layout;
      ConstraintLayout divClSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (divClSourceLayout == null) {
        break missingId;
      }

      // Same id name as the list in the horizontal comprehensive binding, but the search stays
      // under this rootView, so the two layouts do not interfere.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollview_layout;
      NestedScrollView scrollviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLayout == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_summary_content;
      TextView tvSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryContent == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_area;
      TextView tvTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArea == null) {
        break missingId;
      }

      id = R.id.tv_title_end_time;
      TextView tvTitleEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEndTime == null) {
        break missingId;
      }

      id = R.id.tv_title_source;
      TextView tvTitleSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSource == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Swapping two of the same type,
      // such as two TextViews, would compile and bind the wrong views.
      return new SoldeNorRemindLayoutBinding((ConstraintLayout) rootView, divAlertDetail,
          divAlertDetailOriginalText, divClAreaLayout, divClSourceLayout, rvList, scrollviewLayout,
          tvAlertTitle, tvArea, tvEndTime, tvSource, tvStartTime, tvSummaryContent, tvTextContent,
          tvTextTitle, tvTitleArea, tvTitleEndTime, tvTitleSource, tvTitleTime);
    }
    // id holds the failing lookup's id, because every assignment comes before its own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
