/*
 * Binds the base_layout_main_holder_data_source layout, whose LinearLayout root holds a title text
 * view and a content text view. The inflate overloads inflate without attaching, optionally add
 * the view to the parent, and then call bind. bind requires both text views and throws naming the
 * first missing id.
 */
package com.fenvaro.weather.base.databinding;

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

/**
 * Its two text fields are always found before construction, so callers can set text on them
 * without null checks.
 */
public final class BaseLayoutMainHolderDataSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderDataSourceLayout;

  @NonNull
  public final AppCompatTextView tvDataSourceContent;

  @NonNull
  public final AppCompatTextView tvDataSourceTitle;

  private BaseLayoutMainHolderDataSourceBinding(@NonNull LinearLayout rootView,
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
  public static BaseLayoutMainHolderDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root rather than the parent.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View view = inflater.inflate(R.layout.base_layout_main_holder_data_source, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BaseLayoutMainHolderDataSourceBinding bind(@NonNull View view) {
    int missingId;
    // The root itself becomes holderDataSourceLayout without any lookup, so it is the same object
    // as rootView.
    LinearLayout holderDataSourceLayout = (LinearLayout) view;
    // The content view is checked before the title. If both are missing, the message names
    // tv_data_source_content.
    missingId = R.id.tv_data_source_content;
    AppCompatTextView tvDataSourceContent = (AppCompatTextView) ViewBindings.findChildViewById(view,R.id.tv_data_source_content);
    if (tvDataSourceContent != null) {
      missingId = R.id.tv_data_source_title;
      AppCompatTextView tvDataSourceTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,R.id.tv_data_source_title);
      if (tvDataSourceTitle != null) {
        return new BaseLayoutMainHolderDataSourceBinding((LinearLayout) view,
            holderDataSourceLayout, tvDataSourceContent, tvDataSourceTitle);
      }
    }
    // Produces a message ending in id/tv_data_source_title when only the title lookup failed,
    // since missingId was last set to that id.
    String missingId1 = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
