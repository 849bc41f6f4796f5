/*
 * Binds the data-source section layout to its two text views. The LinearLayout root is also
 * exposed as holderDataSourceLayout. Both inflate paths end in bind, which looks up the content
 * text before the title. It throws if either is missing, naming the first one checked.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderDataSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout holderDataSourceLayout;

  @NonNull
  public final AppCompatTextView tvDataSourceContent;

  @NonNull
  public final AppCompatTextView tvDataSourceTitle;

  private LayoutMainHolderDataSourceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderDataSourceLayout,
      @NonNull AppCompatTextView tvDataSourceContent,
      @NonNull AppCompatTextView tvDataSourceTitle) {
    this.rootView = rootView;
    this.holderDataSourceLayout = holderDataSourceLayout;
    this.tvDataSourceContent = tvDataSourceContent;
    this.tvDataSourceTitle = tvDataSourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so bind gets the inflated root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_holder_data_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderDataSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken without a lookup, so no id is recorded for it; a root of another type
      // fails with ClassCastException, not the missing-view error.
      LinearLayout holderDataSourceLayout = (LinearLayout) rootView;

      id = R.id.tv_data_source_content;
      AppCompatTextView tvDataSourceContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_data_source_content);
      if (tvDataSourceContent == null) {
        break missingId;
      }

      id = R.id.tv_data_source_title;
      AppCompatTextView tvDataSourceTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_data_source_title);
      if (tvDataSourceTitle == null) {
        break missingId;
      }

      return new LayoutMainHolderDataSourceBinding((LinearLayout) rootView, holderDataSourceLayout,
          tvDataSourceContent, tvDataSourceTitle);
    }
    // Only the two text-view ids can reach this point; with both missing, the message names
    // tv_data_source_content because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
