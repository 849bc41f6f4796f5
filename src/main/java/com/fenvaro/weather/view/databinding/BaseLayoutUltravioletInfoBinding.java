/*
 * Binds the base_layout_ultraviolet_info layout: a FrameLayout root whose descendants include a
 * ConstraintLayout, a close image, a TableLayout and a title text. inflate builds the tree and
 * passes its root to bind. bind looks the four children up by id and either returns a binding with
 * all fields set or throws for the first one not found.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutUltravioletInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final TableLayout tlContent;

  @NonNull
  public final TextView tvTitle;

  private BaseLayoutUltravioletInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout dialogView,
      @NonNull TableLayout tlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogView = dialogView;
    this.tlContent = tlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutUltravioletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutUltravioletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must then be
    // non-null; passing parent either way only sets layout params.
    View root = inflater.inflate(R.layout.base_layout_ultraviolet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutUltravioletInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the thrown message names the earliest
    // missing child, e.g. dialog_view when both it and tl_content are absent.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.tl_content;
      TableLayout tlContent = ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes a FrameLayout; the four children are already known non-null here.
      return new BaseLayoutUltravioletInfoBinding((FrameLayout) rootView, btnClose, dialogView,
          tlContent, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
