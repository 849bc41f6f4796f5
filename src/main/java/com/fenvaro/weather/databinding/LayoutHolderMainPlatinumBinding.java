/*
 * Wraps the inflated platinum holder layout with typed references to its purchase button, content
 * container and title, so callers reach those views without repeating id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each required child in a fixed
 * order, then either returns a finished binding or throws, naming the first id it could not find.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutHolderMainPlatinumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnPurchase;

  @NonNull
  public final LinearLayout divContentLayout;

  @NonNull
  public final TextView tvPlatinumTitle;

  /**
   * Only bind calls this, so every argument has already been found and checked for null.
   */
  private LayoutHolderMainPlatinumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPurchase, @NonNull LinearLayout divContentLayout,
      @NonNull TextView tvPlatinumTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.divContentLayout = divContentLayout;
    this.tvPlatinumTitle = tvPlatinumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderMainPlatinumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderMainPlatinumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_holder_main_platinum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderMainPlatinumBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // where id still holds the lookup that failed.
    missingId: {
      id = R.id.btn_purchase;
      AppCompatTextView btnPurchase = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.div_content_layout;
      LinearLayout divContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (divContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_platinum_title;
      TextView tvPlatinumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout raises ClassCastException
      // instead of the missing-view error.
      return new LayoutHolderMainPlatinumBinding((ConstraintLayout) rootView, btnPurchase,
          divContentLayout, tvPlatinumTitle);
    }
    // getResourceName turns the int id into its full resource name for the message, so a failure
    // on tv_platinum_title names that id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
