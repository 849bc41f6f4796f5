/*
 * Binds the layout_loading layout, whose root is a CardView, to four typed fields: a FrameLayout,
 * two AppCompatTextViews and a ContentLoadingProgressBar. inflate inflates the layout and passes
 * the root to bind. bind finds each child in order and stops with a NullPointerException naming
 * the first missing id. Otherwise it builds the binding through the private constructor.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutLoadingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. bind casts the incoming root to that class only after all
   * children are found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout adBannerLayout;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final AppCompatTextView tvLoadingText;

  private LayoutLoadingBinding(@NonNull CardView rootView, @NonNull FrameLayout adBannerLayout,
      @NonNull AppCompatTextView btnCancel,
      @NonNull ContentLoadingProgressBar progressCircular,
      @NonNull AppCompatTextView tvLoadingText) {
    this.rootView = rootView;
    this.adBannerLayout = adBannerLayout;
    this.btnCancel = btnCancel;
    this.progressCircular = progressCircular;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. When attachToParent is true,
    // parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Four lookups run in a fixed order, and the first null breaks to the exception code. For
    // example, a layout lacking both btn_cancel and tv_loading_text is reported as missing
    // btn_cancel.
    missingId: {
      id = R.id.ad_banner_layout;
      FrameLayout adBannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adBannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // The view with this id must be a ContentLoadingProgressBar or a subclass; a plain
      // ProgressBar would fail this cast.
      ContentLoadingProgressBar progressCircular = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      AppCompatTextView tvLoadingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((CardView) rootView, adBannerLayout, btnCancel,
          progressCircular, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
